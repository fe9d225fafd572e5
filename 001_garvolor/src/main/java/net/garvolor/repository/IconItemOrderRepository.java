/*
 * Declares Spring Data MongoDB queries that read app ordering entries grouped by resourceId and
 * ordered by tabIndex.
 */
package net.garvolor.repository;

import java.util.List;

import net.garvolor.entity.IconItemOrder;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.mongodb.repository.MongoRepository;

/**
 * 图标排序数据访问接口
 *
 *
 */
public interface IconItemOrderRepository extends MongoRepository<IconItemOrder, String> {

    /**
     * Returns null when the resource has no entries.
     */
    public IconItemOrder findTopByResourceIdOrderByTabIndexDesc(String resourceId);

    public Page<IconItemOrder> findPageByResourceId(String resourceId, Pageable pageable);

    public List<IconItemOrder> findByResourceIdOrderByTabIndex(String resourceId);

    /**
     * Searches across all resources, so Spring Data throws if the appId has entries under more
     * than one resourceId; findByResourceIdAndAppId avoids this.
     */
    public IconItemOrder findByAppId(String appId);

    public IconItemOrder findByResourceIdAndAppId(String resourceId, String appId);
}
