package com.gartanor.iseasoftco.framwork.dbbase.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitStepDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VisitStepDaoTest {

    private static VisitStepBean step(String id, String stepId, String category, String required) {
        VisitStepBean bean = new VisitStepBean();
        bean.FID = id;
        bean.setFStepID(stepId);
        bean.setFCategory(category);
        bean.setFRequired(required);
        bean.setFName("步骤" + id);
        return bean;
    }

    @Test
    public void storesReplacesSelectsAndClearsVisitSteps() {
        VisitStepDao dao = RoomDataUtil.getInstance(RuntimeEnvironment.getApplication()).getVisitStepDao();
        dao.addList(Arrays.asList(step("1", "s1", "A", "1"), step("2", "s2", "A", "0"), step("3", "s3", "B", "1")));

        List<VisitStepBean> inA = dao.selectDatas("A");
        assertEquals(2, inA.size());
        assertNull(inA.get(0).getFBillName());
        assertEquals(2, dao.selectRequiredDatas("1").size());

        VisitStepBean renamed = step("2", "s2", "B", "0");
        renamed.setFName("改名");
        dao.addData(renamed);
        assertEquals(3, dao.selectAllDatas().size());
        assertEquals("改名", dao.selectDataForStepID("s2").get(0).getFName());
        assertEquals(1, dao.selectDatas("A").size());

        dao.deleteAll();
        assertTrue(dao.selectAllDatas().isEmpty());
    }
}
