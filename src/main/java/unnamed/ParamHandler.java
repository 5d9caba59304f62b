package unnamed;

import java.util.Map;

/** Applies request parameters to an object that the caller hands in. */
interface ParamHandler {
	void handle(Object object, Map parameterMap);
}
