/*
 * Checks MySelfService, plus two LiveHostService calls, against the server from
 * TestSupport.server(), which is started before each test and stopped after it. Answer.of wraps a
 * call that takes a listener and yields the HashMap the test then inspects. The tests assert four
 * things: answers keep their nested shape as HashMap and ArrayList, refused requests carry code 1
 * with a non-empty msg, an unreachable host ends in fail with a msg, and a lifeful listener whose
 * check returns false hears nothing.
 */
package com.by.yuquan.app.service;

import com.by.live.bylivesdk.service.LiveHostService;
import com.by.stub.StubServer;
import com.by.yuquan.app.Answer;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MySelfServiceTest {
    private StubServer server;
    private MySelfService service;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // The service is obtained for the Robolectric application context before each test, after
        // the server is up.
        service = MySelfService.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void answersComeAsMapsAndListsWithCodeZeroAsText() {
        HashMap answer = Answer.of(l -> service.getGoodsDetail("600001", "11", l));
        // String.valueOf makes the check pass whether the map holds code as the number 0 or as the
        // text "0".
        assertEquals("0", String.valueOf(answer.get("code")));
        // rate is itself a map, and its rateList is a list of maps with one entry per rating; the
        // first entry's userName is checked as sent.
        ArrayList rateList = (ArrayList) ((HashMap) Answer.data(answer, "rate")).get("rateList");
        assertEquals("a***1", ((HashMap) rateList.get(0)).get("userName"));
        assertEquals(3, ((ArrayList) Answer.data(answer, "images")).size());
    }

    @Test
    public void refusalsReachSuccessWithCodeAndReason() {
        // Each of these eight requests is one the server refuses, and every answer must still be a
        // map with code 1 and a message rather than an exception.
        HashMap[] refused = {
                Answer.of(l -> service.getAgreement("9", l)),
                Answer.of(l -> service.changeUserInfo("", "", "", "", "", "", l)),
                Answer.of(l -> service.setPrivacySettings("phone", true, l)),
                Answer.of(l -> service.getProfit("vip", l)),
                Answer.of(l -> service.extract("500", l)),
                Answer.of(l -> service.collect("999", l)),
                Answer.of(l -> LiveHostService.getInstance(RuntimeEnvironment.getApplication()).getVideoListUrl("999", l)),
                Answer.of(l -> LiveHostService.getInstance(RuntimeEnvironment.getApplication()).setCurrentGood("g1", "7", l))};
        for (HashMap answer : refused) {
            assertEquals("1", String.valueOf(answer.get("code")));
            assertFalse(String.valueOf(answer.get("msg")).isEmpty());
        }
    }

    @Test
    public void aServerThatDoesNotAnswerCallsFailWithTheReason() throws Exception {
        // Port 0 is passed to start and the server is stopped at once, so gone.port() names a port
        // with no listener.
        StubServer gone = StubServer.start(0);
        gone.stop();
        // Both the base change and setAttributeValue run before getUserInfo, so the request goes
        // to the dead port.
        Url.getInstance().BASEURL = "http://127.0.0.1:" + gone.port();
        Url.getInstance().setAttributeValue();
        // The one-element array lets the anonymous listener pass its result back to the test
        // thread, and the latch releases on either callback.
        HashMap[] failed = new HashMap[1];
        CountDownLatch done = new CountDownLatch(1);
        service.getUserInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                done.countDown();
            }

            @Override
            public void fail(HashMap result) {
                failed[0] = result;
                done.countDown();
            }
        });
        // The wait gives up after five seconds; if no callback came, failed[0] is still null and
        // the next line fails the test.
        done.await(5, TimeUnit.SECONDS);
        assertNotNull(failed[0].get("msg"));
    }

    @Test
    public void aScreenThatIsGoneGetsNoAnswer() throws Exception {
        boolean[] called = new boolean[1];
        // The wrapper's second argument reports whether the receiving screen is still alive, and
        // returning false means neither callback may run.
        service.getUserInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                called[0] = true;
            }

            @Override
            public void fail(HashMap result) {
                called[0] = true;
            }
        }, () -> false));
        // A second, plain request is awaited so the first has had time to finish as well, and the
        // extra 200 ms covers a late callback before called is read.
        HashMap answer = Answer.of(l -> service.getUserInfo(l));
        assertTrue(answer.containsKey("data"));
        Thread.sleep(200);
        assertFalse(called[0]);
    }
}
