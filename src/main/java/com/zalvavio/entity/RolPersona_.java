/*
 * Static JPA metamodel for RolPersona. It exposes the Rol and Usuario associations and the integer
 * key to Criteria queries.
 */
package com.zalvavio.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(RolPersona.class)
public class RolPersona_ { 

    public static volatile SingularAttribute<RolPersona, Rol> idRol;
    public static volatile SingularAttribute<RolPersona, Integer> idPersonaRol;
    public static volatile SingularAttribute<RolPersona, Usuario> idUsuario;

}
