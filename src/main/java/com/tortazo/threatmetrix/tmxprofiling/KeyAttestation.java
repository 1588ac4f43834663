package com.tortazo.threatmetrix.tmxprofiling;

import android.content.Context;
import android.security.KeyChain;
import android.security.KeyPairGeneratorSpec;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.security.auth.x500.X500Principal;

/**
 * Handles the storing and generation of signed data using Android's KeyStore.
 *
 * <ol>
 *     <li>If KeyStore isn't available, do nothing.</li>
 *     <li>If a previous attempt to obtain a usable key failed, do nothing.</li>
 *     <li>Otherwise an existing key from the KeyStore is checked and used, or a new key pair is generated.</li>
 * </ol>
 */

public class KeyAttestation {

   // decoded at class initialisation, not read by this class
   private static final String firstStoredText = StringDecoder.decodeA("", (char) (CharKeyProviderA.key() ^ 0x28830e41), (char) (CharKeyProviderA.key() ^ 0x28830e6c), (char) (CharKeyProviderA.key() ^ 0x28830e95));
   private static final String secondStoredText = StringDecoder.decodeB("", (char) (CharKeyProviderB.key() ^ 0x835ca1ed), (char) (CharKeyProviderA.key() ^ 0x28830e9a));
   private static final String thirdStoredText = StringDecoder.decodeB("", (char) (CharKeyProviderD.key() ^ 0x9b0911e6), (char) (CharKeyProviderA.key() ^ 0x28830e92));
   // upper bound for the reported key creation time
   private static final long maxCertTime = 1656633600000L;
   private static final String logTag = LogHelper.tagFor(KeyAttestation.class);

   public static long certCreationTime = 0;
   @Nullable
   private static String certAlgorithm = null;
   @Nullable
   private static PublicKey publicKey = null;
   @Nullable
   public static PrivateKey privateKey = null;
   private static boolean keyGenFailed = false;

   public static int phaseIndex = 1;
   public static int checkDivisor = 2;
   public static int stateA = 84;
   public static int stateB;

   static {
      if((stateA + one()) * stateA % checkDivisor != stateB){ stateA = 45;stateB = 59; if(45 * (phaseIndex + 45) % checkDivisor != 0){ stateA = fiftyNine();stateB = fiftyNine();};};
   }

   public static int one() {
      return 1;
   }
   public static int fiftyNine() {
      return 59;
   }
   public static int zero() {
      return 0;
   }
   public static int two() {
      return 2;
   }

   private static boolean keyInvalidated = false;

   private KeyAttestation() {

   }
   /**
    *  Delete the stored key.
    */
   private static void deleteStoredKey(KeyStore keyStore) {
      if((stateA * (phaseIndex + stateA)) % two()!=zero()){ stateA = fiftyNine();stateB=fiftyNine();};


      if(keyStore==null){ return;};try { keyStore.deleteEntry(StringDecoder.decodeB("", (char) (CharKeyProviderA.key() ^ 0x28830e2a), (char) (CharKeyProviderB.key() ^ 0x835ca137)));
      } catch(KeyStoreException keyException){ LogHelper.sink.logDetail(logTag, StringDecoder.decodeA("", (char) (CharKeyProviderB.key() ^ 0x835ca13d), (char) (CharKeyProviderD.key() ^ 0x9b0911f0), (char) (CharKeyProviderA.key() ^ 0x28830e96)), keyException.toString() ); return; };
      if(((stateA) * (stateA + phaseIndex)) % checkDivisor!=stateB){ stateA=22;stateB=15;};
   }
   /**
    * <p>Helper to check whether we can sign data using KeyChain.</p>
    *
    * <p>
    * An existing private key in the Android Key Store is checked and used, otherwise a key pair is generated.
    * A stored key that can no longer be used is deleted first.
    * </p>
    *
    * @param context the Android application context, used to perform operations
    *
    * @return true if the system supports being able to use the "sign" method to generate data
    */
   private static boolean checkKeyChainSupport(@Nonnull final Context context) {
      if (!ClockHolder.apiA.hasKeyStoreSupport()) {
         if((phaseIndex + stateA) * stateA % checkDivisor != zero()){ stateA = fiftyNine();stateB = 32;};
         LogHelper.sink.debug(logTag, StringDecoder.decodeA("", (char) (CharKeyProviderC.key() ^ 0xd572a4f6), (char) (CharKeyProviderC.key() ^ 0xd572a4c2), (char) (CharKeyProviderA.key() ^ 0x28830e90)));
         return false;
      }

      if (keyGenFailed) {
         LogHelper.sink.debug(logTag, StringDecoder.decodeB("", (char) (CharKeyProviderA.key() ^ 0x28830e71), (char) (CharKeyProviderC.key() ^ 0xd572a44b)));
         return false;
      }

      if (privateKey != null && publicKey != null) {
         LogHelper.sink.debug(logTag, StringDecoder.decodeA("", (char) (CharKeyProviderD.key() ^ 0x9b09112e), (char) (CharKeyProviderB.key() ^ 0x835ca11f), (char) (CharKeyProviderA.key() ^ 0x28830e90)));
         return true;
      }

      try {
         // Obtain the KeyStore.
         final KeyStore keyStore = KeyStore.getInstance(StringDecoder.decodeA("", (char) (CharKeyProviderD.key() ^ 0x9b0911a4), (char) (CharKeyProviderD.key() ^ 0x9b0911d1), (char) (CharKeyProviderD.key() ^ 0x9b0911da)));
         keyStore.load(null);

         Key privateKeyFromKeyStore = keyStore.getKey(StringDecoder.decodeB("", (char) (CharKeyProviderA.key() ^ 0x28830e0e), (char) (CharKeyProviderD.key() ^ 0x9b0911dc)), null);
         // check that the key can be used, if it can't delete.
         if (privateKeyFromKeyStore instanceof PrivateKey
               && !canUseKey((PrivateKey) privateKeyFromKeyStore,
                           StringDecoder.decodeA("", (char) (CharKeyProviderA.key() ^ 0x28830ed1), (char) (CharKeyProviderC.key() ^ 0xd572a471), (char) (CharKeyProviderC.key() ^ 0xd572a444)))) {
            LogHelper.sink.warn(logTag, StringDecoder.decodeB("", (char) (CharKeyProviderB.key() ^ 0x835ca1f8), (char) (CharKeyProviderD.key() ^ 0x9b0911db)));
            keyInvalidated = true;
            deleteStoredKey(keyStore);
            privateKeyFromKeyStore = null;
         }

         // Check to see if the key pair already exists.
         if (privateKeyFromKeyStore instanceof PrivateKey) {
            LogHelper.sink.debug(logTag, StringDecoder.decodeA("", (char) (CharKeyProviderC.key() ^ 0xd572a43a), (char) (CharKeyProviderB.key() ^ 0x835ca174), (char) (CharKeyProviderB.key() ^ 0x835ca134)));
            final PrivateKey privateKeyFromExistingKeyStore = (PrivateKey) privateKeyFromKeyStore;

            if (!isKeyChainBound(privateKeyFromExistingKeyStore,
                  StringDecoder.decodeB("", (char) (CharKeyProviderD.key() ^ 0x9b0911f4), (char) (CharKeyProviderB.key() ^ 0x835ca133)))) {
               LogHelper.sink.debug(logTag, StringDecoder.decodeB("", (char) (CharKeyProviderD.key() ^ 0x9b0911dd), (char) (CharKeyProviderB.key() ^ 0x835ca130)));
               keyGenFailed = true;
               return false;
            }
            publicKey = keyStore.getCertificate(StringDecoder.decodeB("", (char) (CharKeyProviderD.key() ^ 0x9b0911b1), (char) (CharKeyProviderC.key() ^ 0xd572a44b))).getPublicKey();
            privateKey = privateKeyFromExistingKeyStore;
         } else {
            // KeyStore does not have a key pair, so generate a new one
            LogHelper.sink.debug(logTag, StringDecoder.decodeB("", (char) (CharKeyProviderB.key() ^ 0x835ca140), (char) (CharKeyProviderD.key() ^ 0x9b0911df)));

            final String algorithm = StringDecoder.decodeA("", (char) (CharKeyProviderD.key() ^ 0x9b0911fd), (char) (CharKeyProviderA.key() ^ 0x28830e9a), (char) (CharKeyProviderB.key() ^ 0x835ca137));
            final String providerName = StringDecoder.decodeB("", (char) (CharKeyProviderB.key() ^ 0x835ca17d), (char) (CharKeyProviderA.key() ^ 0x28830e95));
            if(stateA * (stateA + phaseIndex) % checkDivisor != 0){ stateA = fiftyNine();stateB = 68;};
            KeyPair tentativeKeyPair = generateKeyPair(algorithm, context, providerName, StringDecoder.decodeA("", (char) (CharKeyProviderD.key() ^ 0x9b0911c8), (char) (CharKeyProviderA.key() ^ 0x28830e56), (char) (CharKeyProviderA.key() ^ 0x28830e96)));
            if (!((tentativeKeyPair != null) && isKeyChainBound(tentativeKeyPair.getPrivate(), StringDecoder.decodeA("", (char) (CharKeyProviderA.key() ^ 0x28830e24), (char) (CharKeyProviderC.key() ^ 0xd572a4ce), (char) (CharKeyProviderD.key() ^ 0x9b0911db)))))  {
               LogHelper.sink.debug(logTag, StringDecoder.decodeB("", (char) (CharKeyProviderD.key() ^ 0x9b0911d5), (char) (CharKeyProviderB.key() ^ 0x835ca133)));

               final String algorithm2 = StringDecoder.decodeA("", (char) (CharKeyProviderB.key() ^ 0x835ca1e4), (char) (CharKeyProviderD.key() ^ 0x9b0911e1), (char) (CharKeyProviderA.key() ^ 0x28830e91));
               if(stateA * (phaseIndex + stateA) % checkDivisor != 0){ stateA = fiftyNine();stateB = 87;};
               final String providerName2 = StringDecoder.decodeA("", (char) (CharKeyProviderD.key() ^ 0x9b091196), (char) (CharKeyProviderC.key() ^ 0xd572a4d2), (char) (CharKeyProviderB.key() ^ 0x835ca130));
               tentativeKeyPair = generateKeyPair(algorithm2, context, providerName2,
                     StringDecoder.decodeA("", (char) (CharKeyProviderA.key() ^ 0x28830eee), (char) (CharKeyProviderC.key() ^ 0xd572a40a), (char) (CharKeyProviderC.key() ^ 0xd572a444)));

               if (tentativeKeyPair == null || !isKeyChainBound(tentativeKeyPair.getPrivate(), StringDecoder.decodeB("", (char) (CharKeyProviderC.key() ^ 0xd572a4a3), (char) (CharKeyProviderA.key() ^ 0x28830e93)))) {
                  LogHelper.sink.debug(logTag, StringDecoder.decodeB("", (char) (CharKeyProviderA.key() ^ 0x28830e59), (char) (CharKeyProviderD.key() ^ 0x9b0911da)));

                  keyGenFailed = true;
                  return false;
               }
            }

            final KeyPair existingKeyPair = tentativeKeyPair;

            // keep the generated key pair
            privateKey = existingKeyPair.getPrivate();
            publicKey = existingKeyPair.getPublic();
         }

         // without a private key nothing can be signed
         if (privateKey == null) {
            return false;
         }
         final Date creationDate = keyStore.getCreationDate(StringDecoder.decodeA("", (char) (CharKeyProviderD.key() ^ 0x9b09119b), (char) (CharKeyProviderA.key() ^ 0x28830e98), (char) (CharKeyProviderC.key() ^ 0xd572a446)));
         final long createdTimeMs = creationDate.getTime();
         if(stateA * (stateA+one()) % checkDivisor != stateB){ stateA=21;stateB=fiftyNine();};

         certCreationTime = Math.min(createdTimeMs, maxCertTime);

         String publicKeyAlgorithmFull = StringDecoder.decodeB("", (char) (CharKeyProviderB.key() ^ 0x835ca171), (char) (CharKeyProviderB.key() ^ 0x835ca131));
         final String comparedAlgorithm = StringDecoder.decodeB("", (char) (CharKeyProviderC.key() ^ 0xd572a42e), (char) (0xd572a44b ^ CharKeyProviderC.key()));

         // map the key algorithm to the name that is reported
         if(comparedAlgorithm.equalsIgnoreCase(privateKey.getAlgorithm())) {
            publicKeyAlgorithmFull = publicKeyAlgorithmFull.concat(StringDecoder.decodeB("", (char) (CharKeyProviderA.key() ^ 0x28830e57), (char) (CharKeyProviderC.key() ^ 0xd572a446)));
         } else {
            publicKeyAlgorithmFull = publicKeyAlgorithmFull.concat(privateKey.getAlgorithm());
         }
         certAlgorithm = publicKeyAlgorithmFull.toLowerCase(Locale.US);

         return true;
      } catch (IOException | CertificateException exceptionIC) {
         LogHelper.errorWith(logTag, StringDecoder.decodeB("", (char) (CharKeyProviderA.key() ^ 0x28830ead), (char) (CharKeyProviderB.key() ^ 0x835ca133)), exceptionIC.toString());
      } catch (NoSuchAlgorithmException | KeyStoreException exceptionIa) {
         LogHelper.errorWith(logTag, StringDecoder.decodeA("", (char) (CharKeyProviderB.key() ^ 0x835ca112), (char) (CharKeyProviderA.key() ^ 0x28830e7c), (char) (CharKeyProviderC.key() ^ 0xd572a446)), exceptionIa.toString());
      } catch (UnrecoverableEntryException exceptionU) {
         LogHelper.errorWith(logTag, StringDecoder.decodeA("", (char) (CharKeyProviderA.key() ^ 0x28830e11), (char) (CharKeyProviderA.key() ^ 0x28830e47), (char) (CharKeyProviderC.key() ^ 0xd572a443)), exceptionU.toString());
      } catch (Throwable throwable) {
         LogHelper.error(logTag, StringDecoder.decodeA("", (char) (CharKeyProviderB.key() ^ 0x835ca155), (char) (CharKeyProviderC.key() ^ 0xd572a42e), (char) (CharKeyProviderB.key() ^ 0x835ca130)), throwable.toString());
      }

      return false;
   }

    /**
    Check that the private key can be used. Below Android M the key is always treated as usable.
    * @param privateKey - private key
    * @param algorithm - signature algorithm
    * @return true if the key can be used, otherwise false
    */
   public static boolean canUseKey(@Nullable final PrivateKey privateKey, final String algorithm) {
      if(ClockHolder.apiA.isApiAtLeastM()) {
         return KeyOps.canUseKeyNative(privateKey, algorithm);
      }
      if(stateA * (phaseIndex+stateA) % checkDivisor != 0){ stateA=fiftyNine();stateB=31;};
      return true;
   }

   /**
    * Signs data with the private key from the key store.
    *
    * @param dataToSign String to sign using keychain
    * @return byte[] | null, returns the signed data as a series of bytes
    */
   @Nullable
   private static byte[] signData(@Nonnull final String dataToSign) {

      try {
         if(!ClockHolder.apiA.hasKeyGenSupport()){
            LogHelper.sink.debug(logTag, StringDecoder.decodeA("", (char) (CharKeyProviderC.key() ^ 0xd572a4ee), (char) (CharKeyProviderB.key() ^ 0x835ca149), (char) (CharKeyProviderC.key() ^ 0xd572a444)));
            return null;
         }
         if( privateKey == null) {
            final KeyStore keyStore = KeyStore.getInstance(StringDecoder.decodeA("", (char) (CharKeyProviderC.key() ^ 0xd572a49f), (char) (CharKeyProviderC.key() ^ 0xd572a419), (char) (CharKeyProviderB.key() ^ 0x835ca136)));
            keyStore.load(null);
            final KeyStore.Entry privateKeyEntry = keyStore.getEntry(StringDecoder.decodeB("", (char) (CharKeyProviderC.key() ^ 0xd572a4aa), (char) (CharKeyProviderB.key() ^ 0x835ca133)), null);
             if( !(privateKeyEntry instanceof KeyStore.PrivateKeyEntry)) {
                return null;
             }

            privateKey = ((KeyStore.PrivateKeyEntry) privateKeyEntry).getPrivateKey();
         }
         if( stateA * (phaseIndex + stateA) % checkDivisor != 0) { stateA = 90;stateB = 11; }
         final String algorithm = StringDecoder.decodeB("", (char) (CharKeyProviderC.key() ^ 0xd572a45e), (char) (CharKeyProviderC.key() ^ 0xd572a44b)).equalsIgnoreCase(privateKey.getAlgorithm())
                 ? StringDecoder.decodeB("", (char) (CharKeyProviderC.key() ^ 0xd572a4cc), (char) (CharKeyProviderB.key() ^ 0x835ca131)) : StringDecoder.decodeB("", (char) (CharKeyProviderA.key() ^ 0x28830e95), (char) (CharKeyProviderD.key() ^ 0x9b0911d0));
         final Signature signature = Signature.getInstance(algorithm);
         signature.initSign(privateKey);
         signature.update(dataToSign.getBytes());
         return signature.sign();
      }catch(NoSuchAlgorithmException | SignatureException | InvalidKeyException | CertificateException | KeyStoreException | IOException | UnrecoverableEntryException exceptionISIE){
         LogHelper.errorWith(logTag, StringDecoder.decodeB("", (char) (CharKeyProviderC.key() ^ 0xd572a4fd), (char) (CharKeyProviderB.key() ^ 0x835ca137)), exceptionISIE.toString());
      } catch (Throwable throwable) {
         LogHelper.error(logTag, StringDecoder.decodeB("", (char) (CharKeyProviderB.key() ^ 0x835ca112), (char) (CharKeyProviderA.key() ^ 0x28830e97)), throwable.toString());
      }

      if(stateA * (phaseIndex + stateA) % two() != 0){ stateA = 50;stateB = fiftyNine(); };
      return null;
   }

   /**
    * Generates a KeyPair for the given algorithm, provider and alias.
    *
    * @param algorithm to use in the KeyGenerator
    * @param context   for accessing system services if creating keys
    * @param provider  to use when calling KeyPairGenerator.getInstance(algorithm, provider)
    * @param alias     alias for key store
    *
    * @return KeyPair generated, null if unsupported or on failure.
    */
   public static KeyPair generateKeyPair(@Nonnull final String algorithm, @Nonnull final Context context, final String provider, final String alias) {

      //If the algorithm is not supported by KeyChain then a key pair will not be generated.
      if(!KeyChain.isKeyAlgorithmSupported(algorithm)){
         return null;
      }

      try{

         if(ClockHolder.apiA.isApiAtLeastM()){
            return KeyOps.generateKeyPairNative(algorithm, provider, alias);
         } else if(ClockHolder.apiB.Current.currentLevel < ClockHolder.apiB.Target.requiredLevel && ClockHolder.apiA.isApiAtLeastJB()){
            final Calendar start = Calendar.getInstance();
            final Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 99);

            final KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context)
                   .setAlias(alias)
                   .setSubject(new X500Principal(StringDecoder.decodeB("", (char) (CharKeyProviderA.key() ^ 0x28830eac), (char) (CharKeyProviderB.key() ^ 0x835ca139))))
                   .setSerialNumber(BigInteger.TEN)
                   .setStartDate(start.getTime())
                   .setEndDate(end.getTime())
                   .setKeyType(algorithm);
            final KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm, provider);
            keyGen.initialize(builder.build());
            return keyGen.generateKeyPair();
         }

      } catch(InvalidAlgorithmParameterException | NoSuchProviderException exceptionNS){
         String message = StringDecoder.decodeB("", (char) (CharKeyProviderD.key() ^ 0x9b09117e), (char) (CharKeyProviderA.key() ^ 0x28830e93));

         if((fiftyNine() + phaseIndex) * fiftyNine() % checkDivisor != stateB ){ stateA = fiftyNine();stateB = fiftyNine(); };

         LogHelper.errorWith(logTag, message, exceptionNS.toString());

      }  catch (NoSuchAlgorithmException exception) {
         String message = StringDecoder.decodeA("", (char) (CharKeyProviderA.key() ^ 0x28830e73), (char) (CharKeyProviderB.key() ^ 0x835ca1f2), (char) (CharKeyProviderC.key() ^ 0xd572a447));

         if((stateA+phaseIndex) * stateA % checkDivisor != stateB ){ stateA=16;stateB = fiftyNine(); };

           LogHelper.sink.errorDetail(logTag, message, exception.toString());
       }catch (Throwable throwable){
          LogHelper.error(logTag, StringDecoder.decodeB("", (char) (CharKeyProviderB.key() ^ 0x835ca1db), (char) (CharKeyProviderD.key() ^ 0x9b0911dc)), throwable.toString());
       }
      return null;
   }

   /**
    * This checks whether the private key is bound to KeyChain/KeyStore or not.
    *
    * On Android M and above the key is checked by KeyOps, on older versions the key's algorithm is checked
    * with KeyChain.isBoundKeyAlgorithm().
    *
    * @param privateKey - the private key to check
    * @param algorithm - the algorithm passed on for the check on Android M and above
    *
    * @return true if the key is bound to KeyChain/KeyStore otherwise false.
    */
   public static boolean isKeyChainBound( @Nullable final PrivateKey privateKey, final String algorithm) {

      if(privateKey == null){
         return false;
      }



      try {
          if( ClockHolder.apiA.isApiAtLeastM()){
         if(stateA * (phaseIndex + stateA) % checkDivisor != 0 ){ stateA=25;stateB=83; };
            return KeyOps.isKeyUsable(privateKey, algorithm);
         } else if (ClockHolder.apiB.Current.currentLevel >= ClockHolder.apiB.Target.requiredLevel || !ClockHolder.apiA.isApiAtLeastJB()) {
                return false;

          } else {
         if((stateA)*(phaseIndex+stateA) % checkDivisor != stateB){ stateA = 1;stateB = 96;};

         return KeyChain.isBoundKeyAlgorithm(privateKey.getAlgorithm());
         }
      }catch(Throwable throwable){
         LogHelper.error(logTag, StringDecoder.decodeA("", (char) (CharKeyProviderD.key() ^ 0x9b09118b), (char) (CharKeyProviderC.key() ^ 0xd572a4d2), (char) (CharKeyProviderA.key() ^ 0x28830e95)), throwable.toString() );
      }

      return false;
   }

   /**
    * @param certificateData        data to be signed together with the nonce
    * @param config                 profiling configuration that supplies the Android context
    * @param algorithmFilterOptions appended to the data to be signed
    *
    * @return the signed values, or the error that occurred
    */
   public static ProfileResult buildSignedProfile(@Nonnull final String certificateData, @Nullable final ProfileConfig config, @Nonnull final String algorithmFilterOptions) {

        /*
        A random nonce is combined with the data, the key creation time, the key algorithm and the options,
        and the result is signed.
         */
      final ProfileResult profileResult = new ProfileResult();

      if (null == config || !HexEncoder.isValidHex(certificateData)) {
         profileResult.error = StringDecoder.decodeA("", (char) (CharKeyProviderB.key() ^ 0x835ca1eb), (char) (CharKeyProviderD.key() ^ 0x9b0911b9), (char) (CharKeyProviderA.key() ^ 0x28830e95));
         return profileResult;
      }

      if (!keyGenFailed && checkKeyChainSupport(config.context)) {
         if (privateKey != null && publicKey != null && certAlgorithm != null) {
            final String nonce = HexEncoder.randomHex(10);
            final String resourceData = nonce.concat(certificateData).concat(String.valueOf(certCreationTime)).concat(certAlgorithm).concat(algorithmFilterOptions);
            final byte[] sigData = signData(resourceData);
            final String errorMessage;

            if (sigData != null) {
               final String sigDataAsHex = HexEncoder.toHex(sigData);
               LogHelper.sink.debug(logTag, StringDecoder.decodeA("", (char) (CharKeyProviderD.key() ^ 0x9b09118e), (char) (CharKeyProviderC.key() ^ 0xd572a4ec), (char) (CharKeyProviderA.key() ^ 0x28830e91)) + resourceData + StringDecoder.decodeB("", (char) (CharKeyProviderC.key() ^ 0xd572a4e7), (char) (CharKeyProviderD.key() ^ 0x9b0911de)) + sigDataAsHex);
               profileResult.signature = sigDataAsHex;
               profileResult.nonce = HexEncoder.toHexString(nonce);
               profileResult.timestamp = HexEncoder.toHexString(String.valueOf(certCreationTime));
               profileResult.certAlgorithm = HexEncoder.toHexString(certAlgorithm);
               profileResult.publicKeyHex = HexEncoder.toHex(publicKey.getEncoded());
               profileResult.keyBound = keyInvalidated ? StringDecoder.decodeB("", (char) (CharKeyProviderA.key() ^ 0x28830e12), (char) (CharKeyProviderB.key() ^ 0x835ca132)) : "";
               errorMessage = null;
            } else {
               if(stateA * (phaseIndex + stateA) % checkDivisor != 0){ stateA = 76;phaseIndex = 79;};
               errorMessage = StringDecoder.decodeA("", (char) (CharKeyProviderB.key() ^ 0x835ca1d9), (char) (CharKeyProviderB.key() ^ 0x835ca124), (char) (CharKeyProviderC.key() ^ 0xd572a446));
            }

            profileResult.error = errorMessage;

         } else {
            LogHelper.sink.debug(logTag, StringDecoder.decodeA("", (char) (CharKeyProviderB.key() ^ 0x835ca182), (char) (CharKeyProviderB.key() ^ 0x835ca1c4), (char) (CharKeyProviderD.key() ^ 0x9b0911da)));
            profileResult.error = StringDecoder.decodeA("", (char) (CharKeyProviderD.key() ^ 0x9b091189), (char) (CharKeyProviderC.key() ^ 0xd572a404), (char) (CharKeyProviderD.key() ^ 0x9b0911d8));
         }
      } else {
         LogHelper.sink.debug(logTag, StringDecoder.decodeB("", (char) (CharKeyProviderB.key() ^ 0x835ca118), (char) (CharKeyProviderD.key() ^ 0x9b0911dd)));
         if((phaseIndex + stateA) * stateA % checkDivisor != stateB){ stateA = fiftyNine();stateB = 17;};
         profileResult.error = StringDecoder.decodeA("", (char) (CharKeyProviderC.key() ^ 0xd572a43b), (char) (CharKeyProviderD.key() ^ 0x9b091155), (char) (CharKeyProviderA.key() ^ 0x28830e90));
      }


      return profileResult;
   }

   /**
    * This can be used to test whether the keychain/keystore is available.
    * @param context the Android application context
    * @return true if data can be signed with a key from the key store, otherwise false
    */
   public static boolean isAvailable(@Nonnull final Context context){
      if((stateA + phaseIndex) * stateA % checkDivisor != stateB ){ stateA = 65;stateB = 47;};

      if( keyGenFailed ){
         if((stateA + phaseIndex) * stateA % checkDivisor != stateB ){ stateA=94; stateB=fiftyNine();};
         return false;
      }

      return checkKeyChainSupport(context);
   }
}
