/*
 * Runs the MongoDB repositories end to end against an in-memory mongo-java-server that Spring Boot
 * connects to through a property set at startup. Each test first empties all four repositories,
 * then saves entities built by small static helpers in a shuffled order. It then checks that the
 * derived queries filter, sort by tabIndex or startTime, and page as their method names say. The
 * server is started once for the class and shut down after the last test.
 */
package net.garvolor.repository;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import net.garvolor.entity.ACPersonIcon;
import net.garvolor.entity.ACPersonIconItem;
import net.garvolor.entity.IconItemOrder;
import net.garvolor.entity.WorkCalendar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The MongoDB repositories as Spring builds them, over mongo-java-server (in memory, on loopback).
 */
@SpringBootTest
class MongoRepositoriesTest {

    /**
     * Static so that the property callback, which runs before the context exists, and the shutdown
     * hook share one server.
     */
    static final MongoServer SERVER = new MongoServer(new MemoryBackend());

    @SpringBootApplication
    static class App {}

    /**
     * Binding to port 0 picks a free port, so the connection string can only be built after the
     * bind; the database name "garvolor" is appended to it.
     */
    @DynamicPropertySource
    static void mongo(DynamicPropertyRegistry registry) {
        SERVER.bind("127.0.0.1", 0);
        registry.add("spring.data.mongodb.uri", () -> SERVER.getConnectionString() + "/garvolor");
        // Index creation is turned on so that indexes declared on the entities are built in the
        // test database.
        registry.add("spring.data.mongodb.auto-index-creation", () -> "true");
    }

    @AfterAll
    static void stop() {
        SERVER.shutdownNow();
    }

    @Autowired
    ACPersonIconRepository icons;
    @Autowired
    ACPersonIconItemRepository items;
    @Autowired
    IconItemOrderRepository orders;
    @Autowired
    WorkCalendarRepository calendars;

    /**
     * The server outlives single tests, so earlier saves would leak into later counts, such as
     * page totals, without this wipe.
     */
    @BeforeEach
    void clean() {
        icons.deleteAll();
        items.deleteAll();
        orders.deleteAll();
        calendars.deleteAll();
    }

    static ACPersonIcon icon(String personId, String appId, int tabIndex) {
        ACPersonIcon icon = new ACPersonIcon();
        icon.setPersonId(personId);
        icon.setAppId(appId);
        icon.setTabIndex(tabIndex);
        return icon;
    }

    /**
     * The person is fixed to "p1"; a test that needs another person overrides it after the call.
     */
    static ACPersonIconItem item(String appName, String systemId, int tabIndex) {
        ACPersonIconItem item = new ACPersonIconItem();
        item.setPersonId("p1");
        item.setAppName(appName);
        item.setSystemId(systemId);
        item.setTabIndex(tabIndex);
        return item;
    }

    static IconItemOrder order(String resourceId, String appId, int tabIndex) {
        IconItemOrder order = new IconItemOrder();
        order.setResourceId(resourceId);
        order.setAppId(appId);
        order.setTabIndex(tabIndex);
        return order;
    }

    /**
     * Every entry belongs to user "u1"/"Wang", so only startTime and activityguid set entries
     * apart.
     */
    static WorkCalendar entry(String title, String startTime, String activityguid) {
        WorkCalendar entry = new WorkCalendar();
        entry.setTitle(title);
        entry.setOtheruserguid("u1");
        entry.setOtherusername("Wang");
        entry.setStartTime(startTime);
        entry.setActivityguid(activityguid);
        return entry;
    }

    @Test
    void personDesktopIcons() {
        ACPersonIcon hidden = icon("p1", "hidden", 0);
        hidden.setShowAble(0);
        ACPersonIcon inFolder = icon("p1", "inFolder", 1);
        inFolder.setFolderId("f1");
        ACPersonIcon last = icon("p1", "last", 2);
        last.setType("folder");
        // Saved out of tabIndex order so that the expected order can only come from the query's
        // sort; the "p2" icon checks that other persons are filtered out.
        icons.saveAll(List.of(last, inFolder, hidden, icon("p2", "other", 5)));

        assertThat(icons.findByPersonIdOrderByTabIndex("p1")).extracting(ACPersonIcon::getAppId)
                .containsExactly("hidden", "inFolder", "last");
        // "hidden" drops out because its showAble is 0; the other two keep the default of 1
        // checked in saveGeneratesIdAndKeepsDefaults.
        assertThat(icons.findByPersonIdAndShowAbleOrderByTabIndex("p1", 1)).extracting(ACPersonIcon::getAppId)
                .containsExactly("inFolder", "last");
        assertThat(icons.findByPersonIdAndFolderIdIsNullOrderByTabIndex("p1")).extracting(ACPersonIcon::getAppId)
                .containsExactly("hidden", "last");
        assertThat(icons.findByPersonIdAndFolderIdOrderByTabIndex("p1", "f1")).extracting(ACPersonIcon::getAppId)
                .containsExactly("inFolder");
        // The comparison relies on save having put the generated id on the same instance that was
        // passed in.
        assertThat(icons.findByPersonIdAndAppIdAndType("p1", "last", "folder").getId()).isEqualTo(last.getId());
        // The highest tabIndex for "p1" is 2, so "last" wins; the "p2" icon's 5 is ignored.
        assertThat(icons.findTopByPersonIdOrderByTabIndexDesc("p1").getAppId()).isEqualTo("last");
    }

    @Test
    void personIconItems() {
        items.saveAll(List.of(item("Mail Box", "s1", 2), item("Calendar", "s2", 1),
                item("Webmail", "s1", 0)));
        ACPersonIconItem other = item("Mail", "s1", 3);
        other.setPersonId("p2");
        items.save(other);

        assertThat(items.findByPersonIdOrderByTabIndex("p1")).extracting(ACPersonIconItem::getAppName)
                .containsExactly("Webmail", "Calendar", "Mail Box");
        // The expected result shows a case-sensitive match: "Mail Box" has an upper-case M and is
        // left out.
        assertThat(items.findByPersonIdAndAppNameContainingOrderByTabIndex("p1", "mail"))
                .extracting(ACPersonIconItem::getAppName).containsExactly("Webmail");
        assertThat(items.findByPersonIdAndSystemIdOrderByTabIndex("p1", "s1")).extracting(ACPersonIconItem::getAppName)
                .containsExactly("Webmail", "Mail Box");
    }

    @Test
    void appOrderWithinResource() {
        orders.saveAll(List.of(order("r1", "b", 2), order("r1", "a", 1), order("r1", "c", 3),
                order("r2", "d", 9)));

        assertThat(orders.findByResourceIdOrderByTabIndex("r1")).extracting(IconItemOrder::getAppId)
                .containsExactly("a", "b", "c");
        assertThat(orders.findTopByResourceIdOrderByTabIndexDesc("r1").getAppId()).isEqualTo("c");
        // Page index 1 with size 2 over the three "r1" orders sorted by tabIndex (a, b, c) skips
        // two and holds only "c"; the total counts 3 because the "r2" order is filtered out.
        var page = orders.findPageByResourceId("r1", PageRequest.of(1, 2, Sort.by("tabIndex")));
        assertThat(page.getTotalElements()).isEqualTo(3);
        assertThat(page.getContent()).extracting(IconItemOrder::getAppId).containsExactly("c");
        assertThat(orders.findByResourceIdAndAppId("r1", "b").getTabIndex()).isEqualTo(2);
    }

    @Test
    void workCalendar() {
        calendars.saveAll(List.of(entry("late", "2026-12-20 09:00", "act2"),
                entry("early", "2026-12-10 09:00", null), entry("today", "2026-12-17 14:00", "act1"),
                entry("free", "2026-12-18 08:00", null)));

        // Start times are strings in year-month-day hour:minute form, so their lexical order is
        // their time order and the bound keeps only the two entries up to the end of that day.
        assertThat(calendars.findByOtherusernameAndStartTimeLessThanEqualOrderByStartTimeAsc("Wang",
                "2026-12-17 23:59")).extracting(WorkCalendar::getTitle).containsExactly("early", "today");
        // "early" is before the bound and "free" has a null activityguid, which leaves "today" and
        // "late" in time order.
        assertThat(calendars.findByOtheruserguidAndStartTimeGreaterThanEqualAndActivityguidIsNotNullOrderByStartTimeAsc(
                "u1", "2026-12-17 00:00")).extracting(WorkCalendar::getTitle).containsExactly("today", "late");
        // The day string is matched as a substring of startTime, so only the entry on that day is
        // found.
        assertThat(calendars.getByOtherusernameAndStartTimeContaining("Wang", "2026-12-17"))
                .extracting(WorkCalendar::getTitle).containsExactly("today");
        // Three entries start after the bound, including "free", whose null activityguid does not
        // matter here; the first page of size 2 holds the two earliest.
        var page = calendars.findByOtheruserguidAndStartTimeGreaterThan("u1", "2026-12-17 00:00",
                PageRequest.of(0, 2, Sort.by("startTime")));
        assertThat(page.getTotalElements()).isEqualTo(3);
        assertThat(page.getContent()).extracting(WorkCalendar::getTitle).containsExactly("today", "free");
    }

    @Test
    void saveGeneratesIdAndKeepsDefaults() {
        // The icon is saved with no fields set, so every value read back must come from the
        // entity's defaults or from id generation.
        ACPersonIcon saved = icons.save(new ACPersonIcon());

        ACPersonIcon read = icons.findById(saved.getId()).orElseThrow();
        assertThat(read.getId()).isNotBlank();
        assertThat(read.getDeskIndex()).isEqualTo(1);
        assertThat(read.getTabIndex()).isEqualTo(0);
        assertThat(read.getShowAble()).isEqualTo(1);
    }

    /**
     * One icon and one order are saved so the lookups run against non-empty collections and still
     * find nothing for another key.
     */
    @Test
    void topLookupsReturnNullWithoutEntries() {
        icons.save(icon("p1", "a", 1));
        orders.save(order("r1", "a", 1));

        // A Top lookup that finds no match is expected to return null rather than throw.
        assertThat(icons.findTopByPersonIdOrderByTabIndexDesc("p2")).isNull();
        assertThat(items.findTopByPersonIdOrderByTabIndexDesc("p2")).isNull();
        assertThat(orders.findTopByResourceIdOrderByTabIndexDesc("r2")).isNull();
    }
}
