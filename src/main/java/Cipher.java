/**
 * keySize is implicitly public static final, so every implementer shares the value 32.
 */
interface Cipher {
	
	//密钥长度
	int keySize = 32;
	
	/**
	 * 为下面的字节数组加密
	 * @param b 要加密的字节数组 
	 * @return 加密后的字节数组
	 */
	public abstract byte[] encode(byte[] b) ;
	
	/**
	 * 为下面的字节数组解密
	 * @param b 要解密的字节数组
	 * @param keySize 密钥长度
	 * @return 解密后的字节数组
	 */
	public abstract byte[] decode(byte[] b, int keySize) ;
	
	/**
	 * 填充密钥和明文使其为keySize的整数倍
	 * @param b 需要填充的字节数组
	 * @return 填充后的字节数组
	 */
	public abstract byte[] padding(byte[] b);
}
