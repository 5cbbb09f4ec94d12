/*
 * Describes one puzzle level as a LitePal model: a grid label, level text, lock and completion
 * flags, an icon address and piece counts. PtActivity reads all rows with LitePal.findAll and
 * loads the icon into its game view. On a finish, it writes isright for that row and isLock for
 * the next row, both by id. getDigitalData builds the twelve seed levels, and getAcounts builds
 * the numbered piece list each level carries.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class PtModel extends LitePalSupport implements Serializable {
    /**
     * Row id that PtActivity uses to target its updates. Objects from getDigitalData hold 0 here,
     * since no constructor sets it.
     */
    private long id;
    /**
     * Grid label such as "3*3"; PtActivity's title shows the level field instead.
     */
    private String title;
    private String level;
    /**
     * 1 means unlocked: PtActivity writes 1 to the next record after a finish, and the first three
     * seed levels start at 1.
     */
    private int isLock;
    private String icon;
    /**
     * Piece numbers 1 to totalacounts, as built by getAcounts.
     */
    private List<Integer> acounts;
    /**
     * Pieces per row. In every seed record totalacounts equals its square, for example 4 gives 16.
     */
    private int spanacount;
    private int totalacounts;
    private int isright=0;  //0为未完成，1为已完成

    public PtModel(){

    }
    public PtModel(String title, String level, int isLock ,List<Integer> acounts ,int spanacount,int totalacounts,
                   int isright,String icon){
        this.title = title;
        this.level = level;
        this.isLock=isLock;
        this.acounts=acounts;
        this.spanacount=spanacount;
        this.totalacounts=totalacounts;
        this.isright=isright;
        this.icon=icon;
    }
    public long getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIsright() {
        return isright;
    }

    public void setIsright(int isright) {
        this.isright = isright;
    }

    public int getTotalacounts() {
        return totalacounts;
    }

    public void setTotalacounts(int totalacounts) {
        this.totalacounts = totalacounts;
    }

    public List<Integer> getAcounts() {
        return acounts;
    }

    public int getSpanacount() {
        return spanacount;
    }

    public String getTitle() {
        return title;
    }

    public int getIsLock() {
        return isLock;
    }

    public String getLevel() {
        return level;
    }

    public void setId(long id) {
        this.id = id;
    }
    /**
     * Unlike setId, setIcon, setIsright and setTotalacounts, these setters return this, so calls
     * can be chained.
     */
    public PtModel setLevel(String level) {
        this.level = level;
        return this;
    }

    public PtModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public PtModel setAcounts(List<Integer> acounts) {
        this.acounts = acounts;
        return this;
    }

    public PtModel setIsLock(int isLock) {
        this.isLock = isLock;
        return this;
    }

    public PtModel setSpanacount(int spanacount) {
        this.spanacount = spanacount;
        return this;
    }


    /** 将数量转为一条数组 **/
    public static List<Integer> getAcounts(int counts){
        // A count of 0 or less gives an empty list; 4 gives [1, 2, 3, 4], numbered from 1 rather
        // than 0.
        List<Integer> integerList = new ArrayList<>();
        for (int i=1; i<=counts;i++){
            integerList.add(i);
        }
        return integerList;
    }

    /**
     * Twelve levels from 2*2 up to 10*10, the last four all 10*10 with different icons. Only the
     * first three start unlocked and none is finished. Each call returns new, unsaved objects.
     */
    public static List<PtModel> getDigitalData() {
        List<PtModel> list = new ArrayList<>();
        list.add(new PtModel("2*2","拼拼母鸡",1,getAcounts(4),2,4,0,
                "https://img1.baidu.com/it/u=1445394754,2238990628&fm=253&fmt=auto&app=120&f=JPEG?w=600&h=412"));
        list.add(new PtModel("3*3","拼拼母鸡",1,getAcounts(9),3,9,0,
                "https://img0.baidu.com/it/u=3780206169,338830395&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=625"));
        list.add(new PtModel("4*4","拼拼母鸡",1,getAcounts(16),4,16,0,
                "https://img1.baidu.com/it/u=2765665486,3838932977&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750"));
        list.add(new PtModel("5*5","拼拼母鸡",0,getAcounts(25),5,25,0,
                "https://img2.baidu.com/it/u=3645458739,617397191&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=590"));
        list.add(new PtModel("6*6","拼拼母鸡",0,getAcounts(36),6,36,0,
                "https://img0.baidu.com/it/u=1761859729,2353575732&fm=253&fmt=auto&app=138&f=JPEG?w=760&h=570"));
        list.add(new PtModel("7*7","拼拼母鸡",0,getAcounts(49),7,49,0,
                "https://img1.baidu.com/it/u=4025680932,1093984523&fm=253&fmt=auto&app=138&f=JPEG?w=334&h=500"));
        list.add(new PtModel("8*8","拼拼母鸡",0,getAcounts(64),8,64,0,
                "https://img0.baidu.com/it/u=1109789546,548905244&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750"));
        list.add(new PtModel("9*9","拼拼母鸡",0,getAcounts(81),9,81,0,
                "https://img0.baidu.com/it/u=3498968993,2651486358&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=695"));
        list.add(new PtModel("10*10","拼拼母鸡",0,getAcounts(100),10,100,0,
                "https://img1.baidu.com/it/u=1479609208,1477572141&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=500"));
        list.add(new PtModel("10*10","拼拼母鸡",0,getAcounts(100),10,100,0,
                "https://img0.baidu.com/it/u=1905235418,910801318&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=642"));
        list.add(new PtModel("10*10","拼拼母鸡",0,getAcounts(100),10,100,0,
                "https://img2.baidu.com/it/u=412958212,3784034754&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=700"));
        list.add(new PtModel("10*10","拼拼母鸡",0,getAcounts(100),10,100,0,
                "https://img2.baidu.com/it/u=693820372,2457983696&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=334"));
        return list;
    }
}
