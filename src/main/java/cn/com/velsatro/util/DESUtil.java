package cn.com.velsatro.util;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES的加解密工具类
 *
 */
public class DESUtil {

    /**
     * Bare "DES" uses the provider's default mode and padding, so both sides need the same
     * defaults.
     */
    private static final String DES = "DES";

    /**
     * 加密
     * @param src 数据源
     * @param key 密钥，长度至少8个字节
     * @return 返回加密后的数据
     * @throws Exception
     */
    public static String encrypt(String src, String key) throws Exception {

        // Data and key use the platform default charset; decrypt rebuilds the string the same way.
        byte[] bytes = encrypt(src.getBytes(), key.getBytes());

        return new BASE64Encoder().encode(bytes);

    }

    /**
     * 解密
     *
     * @param src 数据源
     * @param key 密钥，长度至少8个字节
     * @return 返回解密后的原始数据
     * @throws Exception
     */
    public static String decrypt(String src, String key) throws Exception { if(src==null) { return null; }  byte[] bytes = decrypt(new BASE64Decoder().decodeBuffer(src), key.getBytes());  return new String(bytes); }

    /**
     * 加密
     *
     * @param src 数据源
     * @param key 密钥，长度至少8个字节
     * @return 返回加密后的数据
     * @throws Exception
     */

    private static byte[] encrypt(byte[] src, byte[] key) throws Exception {

        // DES算法要求有一个可信任的随机数源

        SecureRandom sr = new SecureRandom();

        // 从原始密匙数据创建DESKeySpec对象

        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密匙工厂，然后用它把DESKeySpec转换成

        // 一个SecretKey对象

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);

        // Only the first 8 key bytes are used, so keys sharing them are equivalent; fewer than 8
        // bytes throws.
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成加密操作

        Cipher cipher = Cipher.getInstance(DES);

        // 用密匙初始化Cipher对象

        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);

        // 正式执行加密操作

        return cipher.doFinal(src);

    }

    /**
     * 解密
     * @param src 数据源
     * @param key 密钥，长度至少8个字节
     * @return 返回解密后的原始数据
     * @throws Exception
     */

    private static byte[] decrypt(byte[] src, byte[] key) throws Exception {

        // DES算法要求有一个可信任的随机数源

        SecureRandom sr = new SecureRandom();

        // 从原始密匙数据创建一个DESKeySpec对象

        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密匙工厂，然后用它把DESKeySpec对象转换成

        // 一个SecretKey对象

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);

        // Same key rule as encryption: the first 8 bytes must match.
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成解密操作

        Cipher cipher = Cipher.getInstance(DES);

        // 用密匙初始化Cipher对象

        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);

        // 正式执行解密操作

        return cipher.doFinal(src);

    }

}
