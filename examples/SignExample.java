/*
 * Command-line demo that reads a private key file and a merchant certificate file, signs the
 * fourth argument and prints the signature. It then prints whether a checker built from that
 * certificate and the RA certificate path (third argument) accepts it.
 */
import com.prinerel.saturn.cfca.customizer.DefaultSigner;
import com.prinerel.saturn.cfca.customizer.SignCheckerFactory;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * 用商户私钥签名,再用商户公钥证书验签
 * 参数: 商户私钥文件 商户公钥证书文件 汇付ra公钥证书文件 原文
 */
public class SignExample {

	public static void main(String[] args) throws Exception {
		// Trimmed so that a trailing newline in the key file is not carried into the key text; the
		// certificate text is used as read.
		String privateKey = new String(Files.readAllBytes(Paths.get(args[0])), "utf-8").trim();
		String publicCert = new String(Files.readAllBytes(Paths.get(args[1])), "utf-8");
		String sign = new DefaultSigner(privateKey).sign(args[3]);
		System.out.println(sign);
		System.out.println(SignCheckerFactory.getSignChecker(publicCert, args[2]).check(args[3], sign));
	}
}
