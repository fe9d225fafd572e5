/*
 * Declares Spring Data MongoDB queries over a person's desktop icon items, with each query derived
 * from its method name, so no implementation is written. Most lookups are scoped to one personId
 * and sorted by ascending tabIndex. The Top...Desc variant returns the item with the highest
 * tabIndex, which lets a caller place a new item after the last one.
 */
package net.garvolor.repository;

import java.util.List;

import net.garvolor.entity.ACPersonIconItem;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.mongodb.repository.MongoRepository;

/**
 * 
 * 桌面小图标item数据访问接口
 *
 *
 */
public interface ACPersonIconItemRepository extends MongoRepository<ACPersonIconItem, String> {

    public List<ACPersonIconItem> findByPersonIdOrderByTabIndex(String personId);

    /**
     * AppNameContaining matches items whose appName includes the given text anywhere, not only at
     * its start.
     */
    public List<ACPersonIconItem> findByPersonIdAndAppNameContainingOrderByTabIndex(String personId, String appName);

    public List<ACPersonIconItem> findByPersonIdAndShowAbleOrderByTabIndex(String personId, Integer showAble);

    public List<ACPersonIconItem> findByPersonIdAndTabIndex(String personId, Integer tabIndex);

    public List<ACPersonIconItem> findByPersonIdAndSystemIdOrderByTabIndex(String personId, String systemId);

    public List<ACPersonIconItem> findByPersonIdAndSystemIdAndAppNameContainingOrderByTabIndex(String personId,
            String systemId, String appName);

    /**
     * Returns a single result: null when nothing matches, and Spring Data throws if more than one
     * item shares this personId and appId.
     */
    public ACPersonIconItem findByPersonIdAndAppId(String personId, String appId);

    public List<ACPersonIconItem> findByAppIdOrderByTabIndex(String appId);

    public Page<ACPersonIconItem> findByAppId(String appId, Pageable pageable);

    public List<ACPersonIconItem> findByPersonIdAndDeskIndex(String personId, Integer deskIndex);

    public List<ACPersonIconItem> findByPersonIdAndTabIndexBetweenOrderByTabIndex(String personId,
            Integer startTabIndex, int endTabIndex);

    public ACPersonIconItem findTopByPersonIdOrderByTabIndexDesc(String personId);

    /**
     * Unlike findByPersonIdAndTabIndex, this returns only the first match when several items share
     * a tabIndex.
     */
    public ACPersonIconItem findTopByPersonIdAndTabIndex(String personId, Integer tabIndex);
}
