/*
 * Holds one desktop icon or folder entry belonging to a person, mapped both as a JPA entity on
 * table RC8_AC_ICONITEM and as a MongoDB document in a collection of the same name. Lombok
 * generates the accessors, toString, equals and hashCode, so two instances are equal only when
 * every field matches, id included. Lookups by person, or by person and application together, are
 * backed by the personId index and the personId_appId compound index.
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
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 个人图标信息
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@TableCommit(value = "个人图标信息表")
@Entity
@Table(name = "RC8_AC_ICONITEM")
@Document(collection = "RC8_AC_ICONITEM")
@CompoundIndexes({@CompoundIndex(name = "personId_appId", def = "{'personId':1, 'appId':1}")})
public class ACPersonIcon implements Serializable {

    // Fixed so that serialized instances stay readable as long as this value is unchanged.
    private static final long serialVersionUID = 5721113214403204326L;

    // Both Spring Data and Jakarta Id annotations sit on this field, so it is the primary key in
    // the table and the document key in Mongo. No JPA generation strategy is declared.
    @Id
    @jakarta.persistence.Id
    @FieldCommit(value = "主键")
    private String id;

    /**
     * 人员
     */
    @Indexed(name = "index_Icon_personID")
    @FieldCommit(value = "人员id")
    private String personId;

    /**
     * 类型 图标(空值、默认)或文件夹
     */
    @FieldCommit(value = "类型 图标(空值、默认)或文件夹")
    private String type;

    /**
     * 应用编号
     */
    @FieldCommit(value = "应用编号")
    private String appId;

    /**
     * 系统id
     */
    @FieldCommit(value = "系统Id")
    private String systemId;

    /**
     * 应用名称
     */
    @FieldCommit(value = "应用名称")
    private String appName;

    /**
     * 系统名称
     */
    @FieldCommit(value = "系统名称")
    private String systemName;

    /**
     * 应用的访问地址
     */
    @FieldCommit(value = "访问地址")
    private String url;

    /* 类别 1为普通的 2为常用图标 */
    @FieldCommit(value = "类别 1为普通的 2为常用图标")
    private Integer deskIndex = 1;

    // New icons start at position 0 unless a caller sets an order.
    @FieldCommit(value = "排列序号")
    private Integer tabIndex = 0;

    @FieldCommit(value = "应用状态，1-正常，2-异常")
    private Integer status = 0;

    // Defaults to 1, so a new icon appears on the home page until set to 0.
    @FieldCommit(value = "是否首页显示，0代表不显示，1代表显示")
    private Integer showHome = 1;

    /**
     * 所属文件夹id
     */
    @FieldCommit(value = "所属文件夹ID")
    private String folderId;

    /**
     * 是否显示
     */
    @FieldCommit(value = "是否显示，0代表不显示，1代表显示")
    private Integer showAble = 1;

    // The mapping frameworks need a no-argument constructor to create the object before filling
    // its fields, and it keeps the default values above.
    public ACPersonIcon() {}

}
