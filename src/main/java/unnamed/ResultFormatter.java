/*
 * Turns an AdResult into a JSON string through fastjson's JSON.toJSONString.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

public final class ResultFormatter {
    public static String format(AdResult result) {
        return JSON.toJSONString(result);
    }
}
