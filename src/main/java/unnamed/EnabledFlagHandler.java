/*
 * Sets a Pausable target's enabled state from the "disabled" parameter, but only when the
 * registry's enabled flag is true.
 */
package unnamed;

import java.util.Map;

final class EnabledFlagHandler implements ParamHandler {

	@Override
	final public void handle(Object object, Map parameterMap) {

		Pausable  pausable = (Pausable) object;
		//Check if feature flag is enabled
		
		Boolean enabled = FlagRegistry.getInstance().get(SettingKeys.ENABLED);
	
		if(enabled.booleanValue()){

			// A missing or non-"true" value parses as false, which leaves the target enabled.
			Boolean disabled = Boolean.parseBoolean((String)parameterMap.get("disabled"));
			pausable.setEnabled(!disabled);
		}
	}
}
