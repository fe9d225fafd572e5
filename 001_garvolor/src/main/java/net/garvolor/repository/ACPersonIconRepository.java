/*
 * Declares Spring Data MongoDB queries for a person's desktop icons, with each query derived from
 * its method name. Icons carry a folderId and a type. The FolderIdIsNull variants return only
 * icons with no folderId, while findByPersonIdAndFolderIdOrderByTabIndex returns the icons under
 * one folder. Most lists are ordered by ascending tabIndex.
 */
package net.garvolor.repository;

import java.util.List;

import net.garvolor.entity.ACPersonIcon;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.mongodb.repository.MongoRepository;

/**
 * 
 * 用户小图标数据访问接口
 *
 *
 */
public interface ACPersonIconRepository extends MongoRepository<ACPersonIcon, String> {

    public List<ACPersonIcon> findByPersonIdOrderByTabIndex(String personId);


    public List<ACPersonIcon> findByPersonIdAndShowAbleOrderByTabIndex(String personId, Integer showAble);

    public List<ACPersonIcon> findByPersonIdAndTabIndex(String personId, Integer tabIndex);

    public List<ACPersonIcon> findByPersonIdAndSystemIdOrderByTabIndex(String personId, String systemId);

    /**
     * The match requires personId, appId and type together. It returns null when no icon matches,
     * and Spring Data throws if several do.
     */
    public ACPersonIcon findByPersonIdAndAppIdAndType(String personId, String appId, String type);

    public List<ACPersonIcon> findByPersonIdAndFolderIdIsNullOrderByTabIndex(String personId);

    public List<ACPersonIcon> findByAppIdOrderByTabIndex(String appId);

    public List<ACPersonIcon> findByPersonIdAndSystemIdAndFolderIdIsNullOrderByTabIndex(String personId,
            String systemId);

    public List<ACPersonIcon> findByPersonIdAndDeskIndex(String personId, Integer deskIndex);

    public List<ACPersonIcon> findByPersonIdAndTypeOrderByTabIndex(String personId, String type);

    public List<ACPersonIcon> findByPersonIdAndTabIndexBetweenOrderByTabIndex(String personId,
            Integer startTabIndex, int endTabIndex);

    public List<ACPersonIcon> findByPersonIdAndFolderIdOrderByTabIndex(String personId, String folderId);

    public Page<ACPersonIcon> findByAppId(String appId, Pageable pageable);

    /**
     * Returns the person's icon with the highest tabIndex, or null when the person has no icons.
     */
    public ACPersonIcon findTopByPersonIdOrderByTabIndexDesc(String personId);
    
    /**
     * This unpaged overload of findByAppId applies no ordering, unlike findByAppIdOrderByTabIndex.
     */
    public List<ACPersonIcon> findByAppId(String appId);

    public ACPersonIcon findTopByPersonIdAndTabIndex(String personId, Integer tabIndex);
}
