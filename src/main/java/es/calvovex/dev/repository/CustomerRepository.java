/*
 * Spring Data JPA repository that provides CRUD operations for customer entities keyed by Long
 * identifiers.
 */
package es.calvovex.dev.repository;

import es.calvovex.dev.entity.CustomerEntity;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CustomerRepository extends JpaRepository<CustomerEntity, Long> {

}
