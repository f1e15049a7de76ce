// Stand-in for CFCA's SADK, which no registry serves; a real deployment uses the vendor's jar.
package cfca.sadk.algorithm.common;

public class PKIException extends Exception {

	public PKIException(String message, Throwable cause) {
		super(message, cause);
	}
}
