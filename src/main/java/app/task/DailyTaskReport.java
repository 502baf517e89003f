/*
 * Logs the response of a daily task report through Logger with a fixed prefix.
 */
package app.task;

import app.kit.tools.helper.Logger;

/**
 * 每日任务上报的结果
 */
public class DailyTaskReport {
    public static void log(String response) {
        Logger.log("daily task report: " + response);
    }
}
