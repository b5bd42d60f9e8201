package com.cyridor.yun.component.views.style;

/**
 * Makes the views a native ad is rendered into.
 */
public interface INativeAdRenderFactory {
}
