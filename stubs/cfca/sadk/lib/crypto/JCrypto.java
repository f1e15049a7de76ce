// Stand-in for CFCA's SADK, which no registry serves; a real deployment uses the vendor's jar.
package cfca.sadk.lib.crypto;

import cfca.sadk.algorithm.common.PKIException;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Crypto devices: only the software device exists here, no hardware one.
 */
public class JCrypto {

	private static final String SOFT_DEVICE = "JSOFT_LIB";

	private static final JCrypto instance = new JCrypto();

	private final Set<String> initialized = ConcurrentHashMap.newKeySet();

	public static JCrypto getInstance() {
		return instance;
	}

	public boolean initialize(String deviceName, Object param) {
		if (!SOFT_DEVICE.equals(deviceName)) {
			return false;
		}
		initialized.add(deviceName);
		return true;
	}

	public Session openSession(String deviceName) throws PKIException {
		if (!initialized.contains(deviceName)) {
			throw new PKIException("device not initialized: " + deviceName, null);
		}
		return new Session() {
		};
	}
}
