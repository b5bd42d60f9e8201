package unnamed;

import android.view.ViewGroup;

import com.cyridor.yun.component.views.style.INativeAdRenderFactory;

import org.json.JSONObject;

public class NativeAdHolder {
    public INativeAdRenderFactory renderFactory;

    public ViewGroup container;

    public String placementId;

    public int adCount;

    public int[] sizes;

    public boolean loading = false;

    public JSONObject extras;

    public String getTemplate() {
        long l = System.currentTimeMillis();
        String result = template;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return result;
    }

    public String template;

    public void setRenderFactory(INativeAdRenderFactory factory) {
        long l = System.currentTimeMillis();
        renderFactory = factory;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
    }

    public int[] getSizes() {
        long l = System.currentTimeMillis();
        int[] result = sizes;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return result;
    }

    public boolean rendered;

    public INativeAdRenderFactory getRenderFactory() {
        long l = System.currentTimeMillis();
        INativeAdRenderFactory factory = renderFactory;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return factory;
    }

    public ViewGroup getContainer() {
        long l = System.currentTimeMillis();
        ViewGroup container = this.container;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return container;
    }

    public void setContainer(ViewGroup container) {
        long l = System.currentTimeMillis();
        this.container = container;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
    }

    public String getPlacementId() {
        long l = System.currentTimeMillis();
        String result = placementId;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return result;
    }

    public int getAdCount() {
        long l = System.currentTimeMillis();
        int result = adCount;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return result;
    }

    public boolean destroyed = false;

    public boolean isLoading() {
        long l = System.currentTimeMillis();
        boolean result = loading;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return result;
    }

    public boolean isRendered() {
        long l = System.currentTimeMillis();
        boolean result = rendered;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return result;
    }

    public boolean isDestroyed() {
        long l = System.currentTimeMillis();
        boolean result = destroyed;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return result;
    }

    public JSONObject getExtras() {
        long l = System.currentTimeMillis();
        JSONObject result = extras;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return result;
    }

    public void clearExtras() {
        long l = System.currentTimeMillis();
        extras = null;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
    }
}
