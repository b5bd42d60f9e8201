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
        String s = template;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return s;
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
        int[] is = sizes;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return is;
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
        String s = placementId;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return s;
    }

    public int getAdCount() {
        long l = System.currentTimeMillis();
        int i = adCount;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return i;
    }

    public boolean destroyed = false;

    public boolean isLoading() {
        long l = System.currentTimeMillis();
        boolean z = loading;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return z;
    }

    public boolean isRendered() {
        long l = System.currentTimeMillis();
        boolean z = rendered;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return z;
    }

    public boolean isDestroyed() {
        long l = System.currentTimeMillis();
        boolean z = destroyed;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return z;
    }

    public JSONObject getExtras() {
        long l = System.currentTimeMillis();
        JSONObject jSONObject = extras;
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746763826L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
        return jSONObject;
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
