/*
 * Tests signing and checking end to end with a merchant certificate and key read once from test
 * resources. It also uses certificate files for the RA, for an unrelated issuer and for a path
 * that does not exist. Failures are asserted by error code through codeOf.
 */
package com.prinerel.saturn.cfca.customizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prinerel.saturn.cfca.CFCAException;
import com.prinerel.saturn.cfca.VerifyEnum;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

public class SignAndCheckTest {

	private static final String RA = "src/test/resources/ra.cer";
	private static final String OTHER = "src/test/resources/other.cer";
	private static final String MISSING = "src/test/resources/missing.cer";

	private static String merchantCert;
	private static String privateKey;

	@BeforeClass
	public static void readData() throws IOException {
		merchantCert = new String(Files.readAllBytes(Paths.get("src/test/resources/merchant.cer")),
				StandardCharsets.UTF_8);
		// Trimmed so that a trailing newline in the file does not become part of the key text.
		privateKey = new String(Files.readAllBytes(Paths.get("src/test/resources/merchant.key")),
				StandardCharsets.UTF_8).trim();
	}

	private static String codeOf(Runnable call) {
		try {
			call.run();
		} catch (CFCAException e) {
			return e.getCode();
		}
		// Reached only when the call returned normally; any other exception type propagates and
		// also fails the test.
		throw new AssertionError("no CFCAException");
	}

	@Test
	public void signsAndChecksWithDefaults() {
		String text = "amount=100&order=1";
		String sign = new DefaultSigner(privateKey).sign(text);
		assertTrue(sign.startsWith("#001"));
		SignChecker checker = SignCheckerFactory.getSignChecker(merchantCert, RA);
		assertTrue(checker.check(text, sign));
		// One appended character makes the same signature fail with false rather than an
		// exception.
		assertFalse(checker.check(text + "1", sign));
	}

	@Test
	public void signsAndChecksWithTypeAndCharset() {
		String text = "商户订单";
		// The first four characters are dropped, so the typed check here receives only the
		// remaining signature text.
		String sign = new DefaultSigner(privateKey).sign(text, "RSA", "GBK").substring(4);
		SignChecker checker = new DefaultSignChecker(merchantCert, RA);
		assertTrue(checker.check(text, sign, "RSA", "GBK"));
		// Changing only the algorithm, or only the charset on the next line, gives false rather
		// than throwing.
		assertFalse(checker.check(text, sign, "RSA2", "GBK"));
		assertFalse(checker.check(text, sign, "RSA", "utf-8"));
	}

	@Test
	public void refusesUnknownSignTypeAndUndecodableSignature() {
		DefaultSigner signer = new DefaultSigner(privateKey);
		SignChecker checker = SignCheckerFactory.getSignChecker(merchantCert, RA);
		assertEquals(HuifuPaySignature.SIGN_FAILED, codeOf(() -> signer.sign("a=1", "MD5")));
		// The text after "#001" is not valid Base64, so checking fails with code 020 instead of
		// returning false.
		assertEquals(HuifuPaySignature.SIGN_FAILED, codeOf(() -> checker.check("a=1", "#001!!")));
	}

	@Test
	public void checkerRefusesCertificateNotIssuedByRa() {
		assertEquals(VerifyEnum.CERT_CER_MER_FILE_EXCEPTION.getCode(),
				codeOf(() -> new DefaultSignChecker("not a certificate", RA)));
		assertEquals(VerifyEnum.CERT_CER_FILE_NOT_FOUND.getCode(),
				codeOf(() -> new DefaultSignChecker(merchantCert, MISSING)));
		// A readable certificate from another issuer gives code 010, which no VerifyEnum entry
		// holds.
		assertEquals("010", codeOf(() -> new DefaultSignChecker(merchantCert, OTHER)));
	}

	@Test
	public void factoryKeepsOneCheckerPerCertificate() {
		// The same certificate and RA path yield the very same checker object.
		assertSame(SignCheckerFactory.getSignChecker(merchantCert, RA),
				SignCheckerFactory.getSignChecker(merchantCert, RA));
	}

	@Test
	public void verfiyPublicTellsWhetherRaIssuedCertificate() {
		assertTrue(SignCheckerFactory.verfiyPublic(merchantCert, RA));
		// Unlike the checker constructor, verfiyPublic returns false for a wrong issuer, and
		// reports an unparsable certificate or a missing RA file as codes 004 and 005 rather than
		// 001 and 002.
		assertFalse(SignCheckerFactory.verfiyPublic(merchantCert, OTHER));
		assertEquals(VerifyEnum.CERTSTR_MER_INIT_FAILED.getCode(),
				codeOf(() -> SignCheckerFactory.verfiyPublic("not a certificate", RA)));
		assertEquals(VerifyEnum.CERT_HUIFU_INIT_FAILED.getCode(),
				codeOf(() -> SignCheckerFactory.verfiyPublic(merchantCert, MISSING)));
	}
}
