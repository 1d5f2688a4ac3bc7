/*
 * Keeps the collected StkResBean list as one JSON array string under KEY_COLLECT in utilcode's
 * default SharedPreferences. Every call reads and parses the whole list again, and add and del
 * write the whole list back. No copy is held in memory, so the preferences are the only state
 * shared by all callers.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The collected resources, kept in SharedPreferences so they survive a restart. Two beans are
 * the same item when their ids are equal.
 */
public class CollectManager {

    private static final String KEY_COLLECT = "collect_list";
    private static CollectManager sInstance;

    CollectManager() {
    }

    /**
     * Created on first use; synchronized so that concurrent first calls still get one instance.
     */
    public static synchronized CollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new CollectManager();
        }
        return sInstance;
    }

    /** Newest first. */
    public List<StkResBean> getCollectList() {
        // With nothing stored, the default "[]" parses to an empty list. A null parse result is
        // also turned into a new empty list, so add can always insert into what comes back.
        List<StkResBean> list = GsonUtils.fromJson(SPUtils.getInstance().getString(KEY_COLLECT, "[]"), GsonUtils.getListType(StkResBean.class));
        return list == null ? new ArrayList<>() : list;
    }

    public boolean isCollect(StkResBean bean) {
        return indexOf(getCollectList(), bean) >= 0;
    }

    public void add(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        if (indexOf(list, bean) < 0) {
            // Inserting at index 0 puts the newest item first. A bean whose id is already stored
            // is left in place and nothing is written.
            list.add(0, bean);
            SPUtils.getInstance().put(KEY_COLLECT, GsonUtils.toJson(list));
        }
    }

    public void del(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        int index = indexOf(list, bean);
        if (index >= 0) {
            // Removal uses the position found by id, so the bean passed in needs only the same id,
            // not to be the stored object.
            list.remove(index);
            SPUtils.getInstance().put(KEY_COLLECT, GsonUtils.toJson(list));
        }
    }

    private static int indexOf(List<StkResBean> list, StkResBean bean) {
        for (int i = 0; i < list.size(); i++) {
            // Matching is by getId alone; the stored bean's other fields may differ from the one
            // passed in.
            if (list.get(i).getId() == bean.getId()) {
                return i;
            }
        }
        return -1;
    }
}
