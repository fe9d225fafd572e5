/*
 * Records where one resource's icon sits within an application, stored in the MongoDB collection
 * y9IconItemOrder; Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package net.garvolor.entity;

import java.io.Serializable;

import lombok.Data;

import net.garvolor.y9.annotation.FieldCommit;
import net.garvolor.y9.annotation.TableCommit;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 用户图标顺序表
 */
@Data
@TableCommit("应用图标排序信息表")
@Document(collection = "y9IconItemOrder")
public class IconItemOrder implements Serializable {

    private static final long serialVersionUID = -7873198033987361720L;

    @Id
    @FieldCommit("主键")
    private String id;

    @FieldCommit("资源id")
    private String resourceId;

    @FieldCommit("资源名称")
    private String resourceName;

    @FieldCommit("应用id")
    private String appId;

    @FieldCommit("应用名称")
    private String appName;

    /**
     * Left null on a new object, while showHome defaults to 1, so an entry shows on the home page
     * unless set to 0.
     */
    @FieldCommit("排序号")
    private Integer tabIndex;

    @FieldCommit("是否首页显示，0代表不显示，1代表显示")
    private Integer showHome = 1;

    @FieldCommit("系统Id")
    private String systemId;

}
