/*
 * Keeps one shared instance that initializes the JCrypto library for the "JSOFT_LIB" device at
 * most once after a success, then opens a new session on that device for each call.
 */
package com.prinerel.saturn.cfca;

import cfca.sadk.lib.crypto.JCrypto;
import cfca.sadk.lib.crypto.Session;

import java.util.concurrent.ConcurrentHashMap;

/**
 * CFCA证书会话管理器
 * session重用
 */
public class CryptoSessionControl {

    public static CryptoSessionControl instance = new CryptoSessionControl();

    public static CryptoSessionControl getInstance(){
        return instance;
    }

    private Object lock = new Object();

    private ConcurrentHashMap<String,String> cache = new ConcurrentHashMap<String, String>();


    public Session getSession() throws Exception {
        String deviceName = "JSOFT_LIB";

        boolean result = false;
        // contains() tests map values, and the stored value equals the key, so this asks whether
        // initialization already succeeded; the recheck under the lock stops two threads from both
        // initializing.
        if (!cache.contains(deviceName)) {
            synchronized (lock) {
                if (!cache.contains(deviceName)) {
                    result = JCrypto.getInstance().initialize(deviceName, null);
                    // A failed initialize is not recorded, so the next call tries again, yet a
                    // session is still requested below.
                    if (result) {
                        cache.put(deviceName, deviceName);
                    }
                }
            }
        }
        return JCrypto.getInstance().openSession(deviceName);
    }

}
