package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class JsonIntentHandler extends IntentHandler {
    @Override
    public boolean handle(Context context, String intentData) {
        long start = System.currentTimeMillis();
        boolean handled = false;
        try {
            JSONObject jsonObject = new JSONObject(intentData);
            String additionalInfo = jsonObject.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(additionalInfo) && additionalInfo.equals(StringDecoder.decode(""))) {
                if (AppContextHolder.getInstance() != null && AppContextHolder.getInstance().getActivityClass() != null) {
                    Intent intent = new Intent(context, AppContextHolder.getInstance().getActivityClass());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                handled = true;
            }
        } catch (Exception exception) {
            // 预期内异常，拦截后返回false
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1741746763849L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return handled;
    }
}
