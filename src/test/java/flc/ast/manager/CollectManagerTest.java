/*
 * Checks that CollectManager stores beans by id and that a new instance reads back what
 * getInstance saved. A duplicate id is not added twice, and the newest add comes first. A delete
 * made through the new instance is seen by getInstance.
 */
package flc.ast.manager;

import static org.junit.Assert.*;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

import flc.ast.AppTest;
import stark.common.bean.StkResBean;

public class CollectManagerTest extends AppTest {

    private static StkResBean bean(int id, String name) {
        return new Gson().fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\"}", StkResBean.class);
    }

    @Test
    public void keepsItemsByIdAcrossARestart() {
        CollectManager.getInstance().add(bean(7001, "Harbor Lights"));
        CollectManager.getInstance().add(bean(7002, "The Quiet Orbit"));
        // Id 7001 again, so the list keeps two entries and the first name.
        CollectManager.getInstance().add(bean(7001, "same id"));

        CollectManager restarted = new CollectManager();
        List<StkResBean> list = restarted.getCollectList();
        assertEquals(2, list.size());
        assertEquals("The Quiet Orbit", list.get(0).getName());
        assertEquals("Harbor Lights", list.get(1).getName());

        restarted.del(bean(7001, "another copy"));
        assertFalse(CollectManager.getInstance().isCollect(bean(7001, "Harbor Lights")));
        assertTrue(CollectManager.getInstance().isCollect(bean(7002, "")));
    }
}
