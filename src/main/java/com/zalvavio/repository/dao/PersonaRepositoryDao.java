/*
 * Spring Data JPA repository for Persona entities. It adds lookups by document number with role,
 * by state for overdue invoices, by role for employees, by document number alone, by email with
 * numeric state, and by user name. The single-result methods return null when nothing matches.
 */
package com.zalvavio.repository.dao;

import com.zalvavio.entity.Persona;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.query.Param;

public interface PersonaRepositoryDao extends JpaRepository<Persona, Integer> {

    public Persona findByCliente(@Param("numeroDocumento") String numeroDocumento, @Param("cargo") String cargo);

    public List<Persona> findByClienteFacturaMora(@Param("estado") String estado);

    public List<Persona> findEmpleados(@Param("cargo") String cargo);

    public Persona findUsuarioCliente(@Param("numeroDocumento") String numeroDocumento);

    // Verifica la Existencia de usuario cliente
    public Persona findClienteByEmail(@Param("email") String email, @Param("estado") int estado);

    public Persona findPersonaByUsuario(@Param("nombre") String nombre);

}
