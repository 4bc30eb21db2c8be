/*
 * Static JPA metamodel for Persona. Each field names an entity attribute and carries its Java
 * type, so Criteria queries can refer to attributes without string names.
 */
package com.zalvavio.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Persona.class)
public class Persona_ { 

    /**
     * Typed by the Suscripcion entity, so Criteria navigation along this path reaches the
     * attributes listed in Suscripcion_.
     */
    public static volatile SingularAttribute<Persona, Suscripcion> suscripcion;
    public static volatile SingularAttribute<Persona, String> direccion;
    public static volatile SingularAttribute<Persona, String> nombre;
    public static volatile SingularAttribute<Persona, Sucursal> idSucursal;
    public static volatile SingularAttribute<Persona, TipoDocumento> tipoDocumento;
    public static volatile SingularAttribute<Persona, String> apellido;
    public static volatile SingularAttribute<Persona, Usuario> usuario;
    public static volatile SingularAttribute<Persona, String> numeroDocumento;
    public static volatile SingularAttribute<Persona, String> telefono;
    public static volatile SingularAttribute<Persona, String> cargo;
    /**
     * The only collection-valued attribute in this class, so it is reached through a join rather
     * than a simple path.
     */
    public static volatile ListAttribute<Persona, Programacion> programacionList;
    public static volatile SingularAttribute<Persona, Integer> idPersona;
    public static volatile SingularAttribute<Persona, String> email;

}
