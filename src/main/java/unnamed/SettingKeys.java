/*
 * Holds the flag key named enabled, whose default value is true.
 */
package unnamed;

final class SettingKeys {
	static final FlagKey<Boolean> ENABLED = new FlagKey<Boolean>("enabled", Boolean.TRUE);

	private SettingKeys() {
	}
}
