package unnamed;

/** The one registry of feature flags; nothing sets a flag, so each has its default value. */
final class FlagRegistry {
	private static final FlagRegistry INSTANCE = new FlagRegistry();

	private FlagRegistry() {
	}

	static FlagRegistry getInstance() {
		return INSTANCE;
	}

	<T> T get(FlagKey<T> key) {
		return key.defaultValue;
	}
}
