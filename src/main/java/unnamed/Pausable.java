package unnamed;

/** What the handlers act on; the caller hands it in. */
interface Pausable {
	void pause();

	void resume();

	void setEnabled(boolean enabled);
}
