// Stand-in for CFCA's SADK, which no registry serves; a real deployment uses the vendor's jar.
package cfca.sadk.lib.crypto;

/**
 * A session on a crypto device; the project calls none of its members.
 */
public interface Session {
}
