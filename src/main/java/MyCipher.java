/*
 * Places bytes among random ones in a 32-byte block: encode puts each source byte in the middle of
 * a triple between two random bytes and fills the rest with random bytes, and decode takes back
 * the middle byte of the first length triples. Random bytes come from nextInt(255)+1, so they run
 * from 1 to 255 before the cast. padding instead repeats each byte three times. Example: source
 * {7} encodes as {r,7,r,r,...} and decode(encoded,1) gives {7}.
 */
import java.security.SecureRandom;

class MyCipher implements Cipher {
	private SecureRandom r = new SecureRandom();

	public byte[] encode(byte[] source) {
		byte[] encoded = new byte[32];
		for (int i = 0; i < source.length; i++) {
			encoded[3 * i] = (byte) (r.nextInt(255) + 1);
			encoded[3 * i + 1] = source[i];
			encoded[3 * i + 2] = (byte) (r.nextInt(255) + 1);
		}
		for (int i = source.length * 3; i < 32; i++) {
			encoded[i] = (byte) (r.nextInt(255) + 1);
		}
		return encoded;
	}

	public byte[] decode(byte[] encoded, int length) {
		byte[] decoded = new byte[length];
		for (int i = 0; i < length; i++) {
			decoded[i] = encoded[3 * i + 1];
		}
		return decoded;
	}

	public byte[] padding(byte[] source) {
		byte[] padded = new byte[source.length * 3];
		for (int i = 0; i < source.length; i++) {
			padded[3 * i] = source[i];
			padded[3 * i + 1] = source[i];
			padded[3 * i + 2] = source[i];
		}
		return padded;
	}
}
