/*
 * Declares Spring Data MongoDB queries over calendar entries, keyed by otheruserguid or
 * otherusername and filtered on startTime.
 */
package net.garvolor.repository;

import java.util.List;

import net.garvolor.entity.WorkCalendar;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.mongodb.repository.MongoRepository;

public interface WorkCalendarRepository extends MongoRepository<WorkCalendar, String> {

    /**
     * startTime is a String, so LessThanEqual and GreaterThan compare text rather than time.
     * Results come out in time order only when every value uses one fixed-width,
     * most-significant-first format.
     */
    List<WorkCalendar> findByOtherusernameAndStartTimeLessThanEqualOrderByStartTimeAsc(String userName,
            String startTime);

    List<WorkCalendar> findByOtheruserguidAndStartTimeGreaterThanEqualAndActivityguidIsNotNullOrderByStartTimeAsc(
            String otherUserId, String startTime);

    /**
     * Containing is a substring match, so passing a date fragment returns every entry whose
     * startTime includes it. The get prefix derives the same query as find.
     */
    List<WorkCalendar> getByOtherusernameAndStartTimeContaining(String userName, String today);

    List<WorkCalendar> getByOtheruserguidOrderByStartTime(String otherUserId);

    List<WorkCalendar> findByOtheruserguidAndStartTimeGreaterThanOrderByStartTime(String otherUserId,
            String startTime);

    Page<WorkCalendar> findByOtheruserguidAndStartTimeGreaterThan(String otherUserId, String startTime,
            Pageable pageable);

    List<WorkCalendar> findByOtheruserguidAndStartTimeContainingOrderByStartTime(String otherUserId, String today);
}
