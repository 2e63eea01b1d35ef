package common.text;

public class TextFormatter {

    /**
     * Gives each word a capital first letter, so "my album" becomes "My Album". A folder of images
     * without a bucket has a null name, which gives "".
     */
    public static String formatTitle(String name) {
        String title = "";
        for (String word : (name == null ? "" : name).split("\\s+")) {
            if (!word.isEmpty()) {
                title = title + " " + word.substring(0, 1).toUpperCase() + word.substring(1);
            }
        }
        return title.trim();
    }
}
