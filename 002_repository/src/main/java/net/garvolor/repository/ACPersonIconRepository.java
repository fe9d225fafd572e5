/*
 * Declares Spring Data JPA lookups for ACPersonIcon rows, keyed by a String id, with each query
 * derived from its method name. Most lookups filter by person and sort by tabIndex ascending.
 */
package net.garvolor.repository;

import java.util.List;

import net.garvolor.entity.ACPersonIcon;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface ACPersonIconRepository extends JpaRepository<ACPersonIcon, String>, JpaSpecificationExecutor<ACPersonIcon> {

    List<ACPersonIcon> findByPersonIdOrderByTabIndex(String personId);

    List<ACPersonIcon> findByPersonIdAndTabIndex(String personId, Integer tabIndex);

    List<ACPersonIcon> findByPersonIdAndSystemIdOrderByTabIndex(String personId, String systemId);

    /**
     * Returns null when nothing matches; Spring Data throws IncorrectResultSizeDataAccessException
     * if more than one row has this person, app and type.
     */
    ACPersonIcon findByPersonIdAndAppIdAndType(String personId, String appId, String type);

    List<ACPersonIcon> findByPersonIdAndFolderIdIsNullOrderByTabIndex(String personId);

    List<ACPersonIcon> findByAppIdOrderByTabIndex(String appId);

    List<ACPersonIcon> findByPersonIdAndSystemIdAndFolderIdIsNullOrderByTabIndex(String personId, String systemId);

    List<ACPersonIcon> findByPersonIdAndDeskIndex(String personId, Integer deskIndex);

    List<ACPersonIcon> findByPersonIdAndTypeOrderByTabIndex(String personId, String iconType);

    /**
     * Between is inclusive at both ends, so start 2 and end 5 return tab indexes 2, 3, 4 and 5.
     */
    List<ACPersonIcon> findByPersonIdAndTabIndexBetweenOrderByTabIndex(String personId, Integer startTabIndex, int endTabIndex);

    List<ACPersonIcon> findByPersonIdAndFolderIdOrderByTabIndex(String personId, String folderId);

    Page<ACPersonIcon> findByAppId(String appId, Pageable pageable);

    /**
     * Sorting descending and taking the first row yields the person's icon with the highest
     * tabIndex, or null if the person has none.
     */
    ACPersonIcon findTopByPersonIdOrderByTabIndexDesc(String personId);

    /**
     * Every icon of the app, across all persons.
     */
    List<ACPersonIcon> findByAppId(String appId);

    /**
     * Takes one of possibly several icons at this tab index, or null; no sort is given, so which
     * duplicate comes back is not fixed.
     */
    ACPersonIcon findTopByPersonIdAndTabIndex(String personId, Integer tabIndex);

}
