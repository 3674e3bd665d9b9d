// Stand-in for the device's Android KeyStore (absent in the Robolectric host): an "AndroidKeyStore" provider that keeps AES keys in memory, so EncryptedSharedPreferences can run, and EC signing keys whose one self-signed certificate carries the attestation challenge in place of the device's hardware attestation.
package com.dranotix.authenticationsdk.standin;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public final class AndroidKeyStoreStandIn extends Provider {
  private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
  private static final Map<String, Certificate[]> CHAINS = new ConcurrentHashMap<>();
  /** The key attestation extension's identifier. */
  private static final String ATTESTATION_OID = "1.3.6.1.4.1.11129.2.1.17";

  private AndroidKeyStoreStandIn() {
    super("AndroidKeyStore", "1.0", "In-memory stand-in for the Android KeyStore");
    put("KeyStore.AndroidKeyStore", Store.class.getName());
    put("KeyGenerator.AES", AesKeyGenerator.class.getName());
    put("KeyPairGenerator.EC", EcKeyPairGenerator.class.getName());
  }

  /**
   * Registers the provider, in place of one that another class loader registered (each Robolectric
   * sandbox has its own KeyGenParameterSpec class, which the generators cast to).
   */
  public static synchronized void install() {
    Provider present = Security.getProvider("AndroidKeyStore");
    if (present == null || present.getClass() != AndroidKeyStoreStandIn.class) {
      Security.removeProvider("AndroidKeyStore");
      Security.addProvider(new AndroidKeyStoreStandIn());
    }
  }

  public static final class Store extends KeyStoreSpi {
    @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
    @Override public Certificate[] engineGetCertificateChain(String alias) { return CHAINS.get(alias); }
    @Override public Certificate engineGetCertificate(String alias) { return CHAINS.containsKey(alias) ? CHAINS.get(alias)[0] : null; }

    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
      Key key = KEYS.get(alias);
      if (key instanceof PrivateKey) {
        return new KeyStore.PrivateKeyEntry((PrivateKey) key, CHAINS.get(alias));
      }
      return key instanceof SecretKey ? new KeyStore.SecretKeyEntry((SecretKey) key) : null;
    }
    @Override public Date engineGetCreationDate(String alias) { return null; }
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
    @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); CHAINS.remove(alias); }
    @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
    @Override public int engineSize() { return KEYS.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
    @Override public boolean engineIsCertificateEntry(String alias) { return false; }
    @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
    @Override public void engineStore(OutputStream stream, char[] password) { }
    @Override public void engineLoad(InputStream stream, char[] password) { }
  }

  /** Generates an AES key of the requested size and keeps it under the spec's alias. */
  public static final class AesKeyGenerator extends KeyGeneratorSpi {
    private KeyGenParameterSpec spec;
    private SecureRandom random = new SecureRandom();

    @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException("needs a KeyGenParameterSpec"); }
    @Override protected void engineInit(int keySize, SecureRandom random) { throw new UnsupportedOperationException("needs a KeyGenParameterSpec"); }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
      spec = (KeyGenParameterSpec) params;
      if (random != null) {
        this.random = random;
      }
    }

    @Override
    protected SecretKey engineGenerateKey() {
      byte[] bytes = new byte[spec.getKeySize() / 8];
      random.nextBytes(bytes);
      SecretKey key = new SecretKeySpec(bytes, "AES");
      KEYS.put(spec.getKeystoreAlias(), key);
      return key;
    }
  }

  /**
   * Generates an EC key pair on the spec's curve and keeps it under the spec's alias, with a
   * self-signed certificate that carries the spec's attestation challenge.
   */
  public static final class EcKeyPairGenerator extends KeyPairGeneratorSpi {
    private KeyGenParameterSpec spec;

    @Override public void initialize(int keySize, SecureRandom random) { throw new UnsupportedOperationException("needs a KeyGenParameterSpec"); }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
      spec = (KeyGenParameterSpec) params;
    }

    @Override
    public KeyPair generateKeyPair() {
      try {
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("EC");
        generator.initialize(spec.getAlgorithmParameterSpec() != null
            ? spec.getAlgorithmParameterSpec() : new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=" + spec.getKeystoreAlias().replaceAll("[^A-Za-z0-9]", ""));
        JcaX509v3CertificateBuilder certificate = new JcaX509v3CertificateBuilder(name, BigInteger.ONE,
            new Date(), new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000), name, pair.getPublic());
        if (spec.getAttestationChallenge() != null) {
          certificate.addExtension(new ASN1ObjectIdentifier(ATTESTATION_OID), false,
              new DEROctetString(spec.getAttestationChallenge()));
        }
        CHAINS.put(spec.getKeystoreAlias(), new Certificate[] {new JcaX509CertificateConverter().getCertificate(
            certificate.build(new JcaContentSignerBuilder("SHA256withECDSA").build(pair.getPrivate())))});
        KEYS.put(spec.getKeystoreAlias(), pair.getPrivate());
        return pair;
      } catch (GeneralSecurityException | org.bouncycastle.operator.OperatorCreationException
          | org.bouncycastle.cert.CertIOException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
