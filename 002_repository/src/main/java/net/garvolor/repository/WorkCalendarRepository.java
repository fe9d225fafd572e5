/*
 * Queries WorkCalendar entries for one user, matched by otherusername or otheruserguid. startTime
 * is handled as a String, so range bounds compare text and only follow time order when values
 * share one fixed-width format.
 */
package net.garvolor.repository;

import java.util.List;

import net.garvolor.entity.WorkCalendar;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

public interface WorkCalendarRepository extends JpaRepository<WorkCalendar, String>, JpaSpecificationExecutor<WorkCalendar> {
    
    /**
     * 获取指定用户开始时间不晚于最大日期的日程开始时间，按开始时间升序
     */
    @Query("select t.startTime from WorkCalendar t where t.otherusername=?1 "
            + "and t.startTime<=?2 order by t.startTime asc")
    List<String> getBeforByUserNameAndMaxDate(String userName,String maxDateStr);
    
    /**
     * ?1 is the user guid and ?2 the inclusive lower bound; rows with a null activityguid are left
     * out.
     */
    @Query("from WorkCalendar t where t.otheruserguid=?1 and t.startTime>=?2 and activityguid is not null order by t.startTime asc")
    List<WorkCalendar> findByOtheruserIdAndStartAndActivityguidIsNotNull(String otheruserguid, String startTime);
    
    /**
     * Containing wraps the argument in wildcards, so a partial start-time string matches every
     * entry whose startTime holds it.
     */
    List<WorkCalendar> getByOtherusernameAndStartTimeContaining(String otherusername,String startTime);
    
    List<WorkCalendar> getByOtheruserguidOrderByStartTime(String otheruserguid);

    /**
     * GreaterThan is strict, so an entry starting exactly at currentDate is excluded.
     */
    List<WorkCalendar> findByOtheruserguidAndStartTimeGreaterThanOrderByStartTime(String otheruserguid, String currentDate);

    /**
     * Same filter as above, but ordering comes only from the Pageable's sort.
     */
    Page<WorkCalendar> findByOtheruserguidAndStartTimeGreaterThan(String otheruserguid, String currentDate, Pageable pageable);

    List<WorkCalendar> findByOtheruserguidAndStartTimeContainingOrderByStartTime(String otheruserguid, String substring);
}
