package com.prinerel.saturn.cfca.customizer;

import java.util.HashMap;

/**
 * 请求参数
 */
public class HuifuHashMap extends HashMap<String, String> {
}
