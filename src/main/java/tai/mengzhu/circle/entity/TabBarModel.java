package tai.mengzhu.circle.entity;

/**
 * One tab of PDDTabBarAdapter: the text it shows.
 */
public class TabBarModel {
    private String text_nor;

    public TabBarModel(String text_nor) {
        this.text_nor = text_nor;
    }

    public String getText_nor() {
        return text_nor;
    }
}
