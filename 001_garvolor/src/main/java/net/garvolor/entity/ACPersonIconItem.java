/*
 * Holds one application icon entry for a person, stored as a document in the MongoDB collection
 * y9PersonIconItem; Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package net.garvolor.entity;

import java.io.Serializable;

import lombok.Data;

import net.garvolor.y9.annotation.FieldCommit;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 用户图标表
 */
@Data
@Document(collection = "y9PersonIconItem")
public class ACPersonIconItem implements Serializable {

    private static final long serialVersionUID = 5721113214403204326L;

    @Id
    private String id;

    /**
     * Declares a named index on personId, so lookups of one person's icons can use it.
     */
    @Indexed(name = "index_IconItem_personId")
    @FieldCommit("人员id")
    private String personId;

    @FieldCommit("应用编号")
    private String appId;

    @FieldCommit("系统Id")
    private String systemId;

    @FieldCommit("应用名称")
    private String appName;

    @FieldCommit("系统名称")
    private String systemName;

    @FieldCommit("访问地址")
    private String url;

    /**
     * New objects start as category 1, an ordinary icon; category 2 marks a common icon, ordered
     * by commIndex rather than tabIndex.
     */
    @FieldCommit("类别 1为普通的 2为常用图标")
    private Integer deskIndex = 1;

    @FieldCommit("排列序号")
    private Integer tabIndex = 0;

    @FieldCommit("常用图标排列序号")
    private Integer commIndex = 0;

    @FieldCommit("是否显示，0代表不显示，1代表显示")
    private Integer showAble = 1;

}
