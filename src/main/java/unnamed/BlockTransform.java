package unnamed;

/** One pass of a circuit over the CipherState that its caller hands in. */
interface BlockTransform {
	void transform(byte[] input, byte[] output);
}
