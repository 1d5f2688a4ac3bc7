package flc.ast.manager;

import static org.junit.Assert.*;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

import flc.ast.AppTest;
import stark.common.bean.StkResBean;

public class CollectStoreTest extends AppTest {

    private static StkResBean bean(int id, String name) {
        return new Gson().fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\"}", StkResBean.class);
    }

    @Test
    public void keepsItemsByIdAcrossARestart() {
        a.a().add(bean(7001, "Harbor Lights"));
        a.a().add(bean(7002, "The Quiet Orbit"));
        a.a().add(bean(7001, "same id"));

        a restarted = new a();
        List<StkResBean> list = restarted.getCollectList();
        assertEquals(2, list.size());
        assertEquals("The Quiet Orbit", list.get(0).getName());
        assertEquals("Harbor Lights", list.get(1).getName());

        restarted.del(bean(7001, "another copy"));
        assertFalse(a.a().isCollect(bean(7001, "Harbor Lights")));
        assertTrue(a.a().isCollect(bean(7002, "")));
    }
}
