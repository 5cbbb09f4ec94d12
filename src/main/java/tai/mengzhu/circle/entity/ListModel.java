/*
 * Holds the image address and caption for a list row, as bound by ListAdapter, and provides two
 * fixed sample lists. Each call to getdata or getdata2 builds a new ArrayList of new objects, so
 * callers may change the result without affecting later calls.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListModel implements Serializable {
    private String image;
    private String title;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public ListModel(){

    }
    /**
     * Stores both values as given, without checks.
     */
    public ListModel(String image, String title){
        this.image = image;
        this.title = title;
    }

    /**
     * Returns the address that ListAdapter hands to Glide.
     */
    public String getImage() {
        return image;
    }
    public String getTitle() {
        return title;
    }

    //设置
    public void setImage(String image) {
        this.image = image;
    }
    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Six drawing entries, all captioned "开始绘画", each pointing at a remote JPEG that ListAdapter
     * loads under that caption.
     */
    public static List<ListModel> getdata(){
        List<ListModel> listModelList = new ArrayList<>();

        listModelList.add(new ListModel("https://img1.baidu.com/it/u=3478542451,2012839546&fm=253&fmt=auto&app=138&f=JPEG?w=300&h=300","开始绘画"));
        listModelList.add(new ListModel("https://img0.baidu.com/it/u=3733607973,703771054&fm=253&fmt=auto&app=138&f=JPEG?w=577&h=500","开始绘画"));

        listModelList.add(new ListModel("https://img0.baidu.com/it/u=671773135,3227231270&fm=253&fmt=auto&app=138&f=JPEG?w=300&h=300","开始绘画"));
        listModelList.add(new ListModel("https://img0.baidu.com/it/u=339239516,1031503686&fm=253&fmt=auto&app=138&f=JPEG?w=300&h=300","开始绘画"));

        listModelList.add(new ListModel("https://img1.baidu.com/it/u=4106246735,3182428801&fm=253&fmt=auto&app=138&f=JPEG?w=282&h=300","开始绘画"));
        listModelList.add(new ListModel("https://img1.baidu.com/it/u=322823062,2306984126&fm=253&fmt=auto&app=138&f=JPEG?w=300&h=300","开始绘画"));
        return listModelList;
    }

    /**
     * Twelve puzzle entries captioned "开始拼图". Their images are the same twelve addresses, in the
     * same order, as the icons of PtModel.getDigitalData, so entry i and seed level i share a
     * picture.
     */
    public static List<ListModel> getdata2(){
        List<ListModel> listModelList = new ArrayList<>();

        listModelList.add(new ListModel("https://img1.baidu.com/it/u=1445394754,2238990628&fm=253&fmt=auto&app=120&f=JPEG?w=600&h=412","开始拼图"));
        listModelList.add(new ListModel("https://img0.baidu.com/it/u=3780206169,338830395&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=625","开始拼图"));
        listModelList.add(new ListModel("https://img1.baidu.com/it/u=2765665486,3838932977&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750","开始拼图"));
        listModelList.add(new ListModel("https://img2.baidu.com/it/u=3645458739,617397191&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=590","开始拼图"));
        listModelList.add(new ListModel("https://img0.baidu.com/it/u=1761859729,2353575732&fm=253&fmt=auto&app=138&f=JPEG?w=760&h=570","开始拼图"));
        listModelList.add(new ListModel("https://img1.baidu.com/it/u=4025680932,1093984523&fm=253&fmt=auto&app=138&f=JPEG?w=334&h=500","开始拼图"));
        listModelList.add(new ListModel("https://img0.baidu.com/it/u=1109789546,548905244&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750","开始拼图"));
        listModelList.add(new ListModel("https://img0.baidu.com/it/u=3498968993,2651486358&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=695","开始拼图"));
        listModelList.add(new ListModel("https://img1.baidu.com/it/u=1479609208,1477572141&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=500","开始拼图"));
        listModelList.add(new ListModel("https://img0.baidu.com/it/u=1905235418,910801318&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=642","开始拼图"));
        listModelList.add(new ListModel("https://img2.baidu.com/it/u=412958212,3784034754&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=700","开始拼图"));
        listModelList.add(new ListModel("https://img2.baidu.com/it/u=693820372,2457983696&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=334","开始拼图"));

        return listModelList;
    }

}
