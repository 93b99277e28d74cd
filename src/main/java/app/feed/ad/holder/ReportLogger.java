package app.feed.ad.holder;

import java.util.HashMap;
import java.util.Map;

/** The news list's report settings: its category and the params every event carries. */
public class ReportLogger {

    public final String category;
    public final Map<String, Object> commonParams = new HashMap<>();

    public ReportLogger(String category) {
        this.category = category;
    }

    /** Where a click entered from: the main list or a category list. */
    public static String getEnterFrom(String category) {
        return category == null || category.isEmpty() ? "click_headline" : "click_category";
    }
}
