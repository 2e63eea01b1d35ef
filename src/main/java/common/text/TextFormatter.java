package common.text;

public class TextFormatter {

    /**
     * Gives each word a capital first letter, so "my album" becomes "My Album".
     */
    public static String formatTitle(String name) {
        String title = "";
        for (String word : name.split("\\s")) {
            title = title + " " + word.substring(0, 1).toUpperCase() + word.substring(1);
        }
        return title.trim();
    }
}
