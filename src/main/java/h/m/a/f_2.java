package h.m.a;

import app.kit.tools.helper.Logger;

/**
 * 每日任务上报的结果
 */
public class f_2 {
    public static void b(String response) {
        Logger.log("daily task report: " + response);
    }
}
