/*
 * Pauses or resumes a Pausable target according to the "action" parameter.
 */
package unnamed;

import java.util.Map;

final class PauseResumeHandler implements ParamHandler {

	@Override
	public final void handle(final Object object, final Map parameterMap) {
		final Pausable  pausable = (Pausable) object;
		
		String action = (String) parameterMap.get("action");
		
		// Other or missing actions do nothing, and putting the literal first means a null action
		// is handled too.
		if("pause".equals(action)) {
            pausable.pause();
        } else if("resume".equals(action)) {
            pausable.resume();
        }
	}
}
