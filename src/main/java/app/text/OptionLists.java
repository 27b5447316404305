/*
 * Holds fixed option lists pairing numeric ids with Chinese labels. PACKAGING_OPTIONS is the one
 * list stored in a field, giving six package forms. The static block covers dose units, dosing
 * frequencies, preparation methods and ways of taking; in the last two, ids run in order and then
 * jump to 99 for the entry meaning other. All lists are created once, when the class loads.
 */
package app.text;

import com.cyrorio.pharmacist.bean.home.OptionItem;

import java.util.List;


import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
public abstract class OptionLists {

    /**
     * listOf keeps array order; ids 1 to 6 include combined forms such as bottle per box and stick
     * per box.
     */
    public static final List<OptionItem> PACKAGING_OPTIONS = CollectionsKt
            .listOf(new OptionItem[]{
                    new OptionItem(1, "袋"),
                    new OptionItem(2, "盒"),
                    new OptionItem(3, "瓶"),
                    new OptionItem(4, "支"),
                    new OptionItem(5, "瓶/盒"),
                    new OptionItem(6, "支/盒")});

    // The remaining option lists are built but not kept
    static {
        // Fifteen dose units with ids 1 to 15, from tablet and capsule to microgram and stick.
        ArraysKt.toList(new OptionItem[]{
                new OptionItem(1, "片"),
                new OptionItem(2, "粒"),
                new OptionItem(3, "袋"),
                new OptionItem(4, "毫升"),
                new OptionItem(5, "克"),
                new OptionItem(6, "厘米"),
                new OptionItem(7, "枚"),
                new OptionItem(8, "喷"),
                new OptionItem(9, "瓶"),
                new OptionItem(10, "揿"),
                new OptionItem(11, "适量"),
                new OptionItem(12, "贴"),
                new OptionItem(13, "丸"),
                new OptionItem(14, "微克"),
                new OptionItem(15, "支")});

        // Five frequencies, from once a day to once every three weeks.
        ArraysKt.toList(new OptionItem[]{
                new OptionItem(1, "次/天"),
                new OptionItem(2, "次/2天"),
                new OptionItem(3, "次/周"),
                new OptionItem(4, "次/2周"),
                new OptionItem(5, "次/3周")});

        // Thirteen preparation methods: ids 1 to 12 in order, then 99 for other.
        ArraysKt.toList(new OptionItem[]{
                new OptionItem(1, "水煎服"),
                new OptionItem(2, "酒泡"),
                new OptionItem(3, "装胶囊"),
                new OptionItem(4, "水煎后足浴"),
                new OptionItem(5, "揉搓外敷"),
                new OptionItem(6, "打粉涂敷"),
                new OptionItem(7, "打粉"),
                new OptionItem(8, "先煎"),
                new OptionItem(9, "开水浸泡当茶饮"),
                new OptionItem(10, "制作膏方"),
                new OptionItem(11, "药液熏蒸"),
                new OptionItem(12, "制丸"),
                new OptionItem(99, "其他")});

        // Twelve ways of taking: ids 1 to 11 in order, then 99 for other.
        ArraysKt.toList(new OptionItem[]{
                new OptionItem(1, "温服"),
                new OptionItem(2, "饭前服"),
                new OptionItem(3, "饭后服"),
                new OptionItem(4, "外敷"),
                new OptionItem(5, "凉服"),
                new OptionItem(6, "外用"),
                new OptionItem(7, "口服"),
                new OptionItem(8, "少量预服"),
                new OptionItem(9, "空腹服"),
                new OptionItem(10, "膀胱灌注"),
                new OptionItem(11, "顿服"),
                new OptionItem(99, "其他")});
    }

}
