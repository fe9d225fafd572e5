/*
 * Holds one schedule entry for a person, with its title, content, time span, a related person and
 * an optional text-message reminder. It is stored both as a JPA entity and as a MongoDB document
 * under the same name, and Lombok supplies the accessors and the equality methods.
 */
package net.garvolor.entity;

import java.io.Serializable;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.garvolor.y9.annotation.FieldCommit;
import net.garvolor.y9.annotation.TableCommit;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 日程管理
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@TableCommit(value = "日程管理表")
@Entity
@Table(name = "RC8_PERSON_WORKCALENDAR")
@Document(collection = "RC8_PERSON_WORKCALENDAR")
public class WorkCalendar implements Serializable {

    private static final long serialVersionUID = -7454620978289052570L;

    public WorkCalendar() {}

    @Id
    @jakarta.persistence.Id
    @FieldCommit(value = "主键")
    private String id;

    @FieldCommit(value = "创建者人员id")
    private String creatorguid;

    @FieldCommit(value = "创建人")
    private String creator;

    @FieldCommit(value = "日程标题")
    private String title;

    @FieldCommit(value = "内容")
    private String content;

    /**
     * Start, end and reminder times are plain strings, so this class enforces no format and cannot
     * compare them as times.
     */
    @FieldCommit(value = "开始时间")
    private String startTime;

    @FieldCommit(value = "结束时间")
    private String endTime;

    @FieldCommit(value = "关联人id")
    private String otheruserguid;

    @FieldCommit(value = "关联人名称")
    private String otherusername;

    /**
     * Has no initializer, so it stays null until set; the annotation gives 0 as off and 1 as on.
     */
    @FieldCommit(value = "是否开启短信提醒0：不开启，1：开启")
    private Integer isremind;

    @FieldCommit(value = "短信发送时间")
    private String remindtime;

    @FieldCommit(value = "事件ID")
    private String activityguid;
}
