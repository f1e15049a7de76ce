/*
 * Caches one DefaultSignChecker per merchant certificate string, so the RA verification done in
 * its constructor runs only on first use. verfiyPublic runs the same certificate-chain check
 * without caching and reports a bad signature as false.
 */
package com.prinerel.saturn.cfca.customizer;

import cfca.sadk.algorithm.common.PKIException;
import cfca.sadk.x509.certificate.X509Cert;

import com.prinerel.saturn.cfca.Base64;
import com.prinerel.saturn.cfca.CFCAException;
import com.prinerel.saturn.cfca.VerifyEnum;

import java.io.FileInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class SignCheckerFactory {
    /**
     * Keyed by the certificate string alone: a later call with the same certificate but a
     * different RA path gets the checker built with the first path.
     */
    static Map<String, SignChecker> signCheckerMap = new ConcurrentHashMap<>();

    static ReentrantLock lock = new ReentrantLock();


    public static SignChecker getSignChecker(String certStr, String huifuRaCertPath) {
        if (!signCheckerMap.containsKey(certStr)) {
            lock.lock();
            // Rechecked under the lock because another thread may have stored a checker while this
            // one waited; this branch unlocks itself because it returns before the try.
            if (signCheckerMap.containsKey(certStr)) {
                lock.unlock();
                return signCheckerMap.get(certStr);
            }
            try {

                // If construction throws, nothing is cached, the finally releases the lock and the
                // exception reaches the caller.
                DefaultSignChecker signChecker = new DefaultSignChecker(certStr, huifuRaCertPath);

                signCheckerMap.put(certStr, signChecker);
                return signChecker;
            }finally {
                lock.unlock();
            }
        } else {
            return signCheckerMap.get(certStr);
        }
    }

    /**
     * Parses an X.509 certificate from the stream and returns the Base64 text of its encoded
     * public key.
     */
    private static String getPublicKey(FileInputStream fis) throws CertificateException {
        CertificateFactory certificatefactory = CertificateFactory.getInstance("X.509");
        X509Certificate cert = (X509Certificate) certificatefactory.generateCertificate(fis);
        PublicKey pk = cert.getPublicKey();
        return new String(Base64.encodeBase64(pk.getEncoded()));
    }

    /**
     *
     *  -- 验证公钥是否正确 *
     * @param certStr 商户公钥证书
     * @param huifuRaCertPath 汇付公钥
     * @return 验证结果
     */
    public static boolean verfiyPublic(String certStr, String huifuRaCertPath) {
        X509Cert x509Cert = null;
        try {
            x509Cert = new X509Cert(certStr.getBytes());
        } catch (PKIException e) {
            throw new CFCAException(VerifyEnum.CERTSTR_MER_INIT_FAILED);
        }
        X509Cert huifuRaCert = null;
        boolean verify = false;
        try {
            huifuRaCert = new X509Cert(huifuRaCertPath);
        } catch (PKIException e1) {
            throw new CFCAException(VerifyEnum.CERT_HUIFU_INIT_FAILED);
        }
        // A certificate the RA key did not sign gives false here; parse and verify errors map to
        // separate CFCAException codes.
        try {
            verify = x509Cert.verify(huifuRaCert.getPublicKey());// root判断是否父子关系,验证私钥加密公钥解密
        } catch (PKIException e) {
            throw new CFCAException(VerifyEnum.CERTSTR_MER_FAILED);
        }

        return verify;
    }
}
