/*
 * Runs the JPA repositories against an embedded database under @DataJpaTest, which wraps each test
 * in a transaction that is rolled back afterwards. Entities are built by static helpers with ids
 * set by hand, saved in shuffled order, and then read through derived and custom query methods,
 * and the test checks their filtering, order and paging.
 */
package net.garvolor.repository;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;

import net.garvolor.entity.ACPersonIcon;
import net.garvolor.entity.WorkCalendar;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

/**
 * The JPA repositories as Spring builds them, over an in-memory H2.
 */
@DataJpaTest
class JpaRepositoriesTest {

    @SpringBootApplication
    @EntityScan("net.garvolor.entity")
    static class App {}

    @Autowired
    ACPersonIconRepository icons;
    @Autowired
    WorkCalendarRepository calendars;

    /**
     * The id also forms the appId ("app-" + id), and the assertions name results by id.
     */
    static ACPersonIcon icon(String id, String personId, int tabIndex, String folderId) {
        ACPersonIcon icon = new ACPersonIcon();
        icon.setId(id);
        icon.setAppId("app-" + id);
        icon.setPersonId(personId);
        icon.setTabIndex(tabIndex);
        icon.setFolderId(folderId);
        return icon;
    }

    static WorkCalendar entry(String id, String startTime, String activityguid) {
        WorkCalendar entry = new WorkCalendar();
        entry.setId(id);
        entry.setOtheruserguid("u1");
        entry.setOtherusername("Wang");
        entry.setStartTime(startTime);
        entry.setActivityguid(activityguid);
        return entry;
    }

    @Test
    void personDesktopIcons() {
        ACPersonIcon other = icon("other", "p2", 5, null);
        // Giving "p2"'s icon the same appId as "inFolder" shows that findByAppId matches across
        // persons; because no order is asked for, the check ignores order.
        other.setAppId("app-inFolder");
        icons.saveAll(List.of(icon("last", "p1", 2, null), icon("inFolder", "p1", 1, "f1"),
                icon("first", "p1", 0, null), other));

        assertThat(icons.findByPersonIdOrderByTabIndex("p1")).extracting(ACPersonIcon::getId)
                .containsExactly("first", "inFolder", "last");
        assertThat(icons.findByPersonIdAndFolderIdIsNullOrderByTabIndex("p1")).extracting(ACPersonIcon::getId)
                .containsExactly("first", "last");
        assertThat(icons.findByAppId("app-inFolder")).extracting(ACPersonIcon::getId)
                .containsExactlyInAnyOrder("inFolder", "other");
        assertThat(icons.findTopByPersonIdOrderByTabIndexDesc("p1").getId()).isEqualTo("last");
    }

    @Test
    void workCalendar() {
        calendars.saveAll(List.of(entry("late", "2026-12-20 09:00", "act2"), entry("early", "2026-12-10 09:00", null),
                entry("today", "2026-12-17 14:00", "act1"), entry("free", "2026-12-18 08:00", null)));

        // This query returns the start times themselves, not entities: the two entries that start
        // on or before the end of the given day, earliest first.
        assertThat(calendars.getBeforByUserNameAndMaxDate("Wang", "2026-12-17 23:59"))
                .containsExactly("2026-12-10 09:00", "2026-12-17 14:00");
        // "early" is before the bound and "free" has no activityguid, so the expected result is
        // "today" then "late", the same as the Mongo derived query.
        assertThat(calendars.findByOtheruserIdAndStartAndActivityguidIsNotNull("u1", "2026-12-17 00:00"))
                .extracting(WorkCalendar::getId).containsExactly("today", "late");
        assertThat(calendars.getByOtherusernameAndStartTimeContaining("Wang", "2026-12-17"))
                .extracting(WorkCalendar::getId).containsExactly("today");
        // Three entries start after the bound; page 0 of size 2, sorted by startTime, holds
        // "today" and "free".
        var page = calendars.findByOtheruserguidAndStartTimeGreaterThan("u1", "2026-12-17 00:00",
                PageRequest.of(0, 2, Sort.by("startTime")));
        assertThat(page.getTotalElements()).isEqualTo(3);
        assertThat(page.getContent()).extracting(WorkCalendar::getId).containsExactly("today", "free");
    }
}
