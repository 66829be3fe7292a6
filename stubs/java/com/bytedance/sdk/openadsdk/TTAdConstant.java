// Stands in for the ad SDK's TTAdConstant (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 2;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
