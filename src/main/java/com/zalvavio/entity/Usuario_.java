/*
 * Static JPA metamodel for Usuario, exposing its password, integer estado, imgPerfil string,
 * Persona link and RolPersona list to Criteria queries.
 */
package com.zalvavio.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Usuario.class)
public class Usuario_ { 

    /**
     * Collection-valued, so a join through it reaches each RolPersona row tied to a Usuario.
     */
    public static volatile ListAttribute<Usuario, RolPersona> rolPersonaList;
    public static volatile SingularAttribute<Usuario, String> password;
    public static volatile SingularAttribute<Usuario, Integer> estado;
    public static volatile SingularAttribute<Usuario, String> imgPerfil;
    public static volatile SingularAttribute<Usuario, Integer> idUsuario;
    public static volatile SingularAttribute<Usuario, Persona> idpersona;
    public static volatile SingularAttribute<Usuario, String> nombre;

}
