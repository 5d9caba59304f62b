package unnamed;

/** A feature flag's name and its default value. */
final class FlagKey<T> {
	final String name;
	final T defaultValue;

	FlagKey(String name, T defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}
}
